/*
 * Downloads, unpacks, tracks and deletes per-level asset bundles stored under the app's files
 * directory. downloadAssets fetches a level's zip into a temporary file while emitting percent
 * progress and hands it to extractZipFile. extractZipFile checks each entry path and writes into
 * the level's folder, after which the level is recorded as present in a private preferences file.
 * hasAssets, open and getCompletePath read that record and folder, and cleanup deletes the folders
 * and clears the flags for levels 1 to 40.
 */
package com.calsario.drivingschool.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsario.drivingschool.rest.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class DataManager {

    /**
     * Prefix shared by the remote zip name and the local folder name; for example, level 3 gives
     * assets_3.
     */
    private final static String DIR_PREFIX = "assets_";

    private static final String PREF_NAME = "assets_data_manager";

    private DataManager() {
    }

    /**
     * The observable is cold: the download starts on each subscription and runs on the subscribing
     * thread, emitting progress from 0 to 100 and then completing, or emitting an error.
     */
    public static Observable<Integer> downloadAssets(Context context, String level) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                HttpURLConnection connection = null;
                InputStream input = null;
                OutputStream output = null;
                Exception err = null;
                try {
                    URL fileUrl = new URL(getUrl(level));
                    connection = (HttpURLConnection) fileUrl.openConnection();
                    // A non-200 status is saved in err, and the return leaves through finally,
                    // which emits it as onError; onComplete below is then never reached.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        err = new Exception(connection.getResponseMessage());
                        return;
                    }
                    // This may be -1 when the server sends no length; then only the final 100 is
                    // sent. A zero length throws in the division, and the try around onNext
                    // ignores that.
                    int length = connection.getContentLength();
                    input = connection.getInputStream();

                    File file = File.createTempFile("level" + level, ".zip");
                    output = new FileOutputStream(file);
                    byte data[] = new byte[4096];
                    int count, total = 0;
                    long time1 = 0L, time2;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                        total += count;

                        // allow canceling
                        if (emitter.isDisposed()) break;
                        time2 = System.currentTimeMillis();

                        // Progress is sent at most every 500 ms, and because time1 starts at 0 the
                        // first chunk reports. For 2048 of 8192 bytes the value is 2048*100/8192 =
                        // 25, and the long multiply keeps total*100 from overflowing int above
                        // about 21 MB.
                        if (time2 >= time1 + 500 && length != -1) {
                            try {
                                emitter.onNext((int) (total * 100L / length));
                            } catch (Exception ignored) {
                            }
                            time1 = time2;
                        }

                    }
                    // A disposed subscriber skips both the final 100 and extraction.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(100);
                        extractZipFile(context, file, level);
                    }

                    File dir = getAssetsDir(context, level);
                    // The flag is written with commit, so it is on disk before the observable
                    // completes.
                    if (dir.exists() && dir.length() > 0) {
                        prefs(context).edit().putBoolean(level, true).commit();
                    }

                } catch (Exception ex) {
                    // After onError the emitter counts as disposed, so the later checks stop a
                    // second terminal event.
                    if (!emitter.isDisposed())
                        emitter.onError(ex);
                } finally {
                    try {
                        // Streams are closed before the connection is disconnected; errors while
                        // closing are ignored.
                        if (output != null) {
                            output.flush();
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (connection != null)
                        connection.disconnect();
                    if (err != null && !emitter.isDisposed())
                        emitter.onError(err);
                }
                if (!emitter.isDisposed())
                    emitter.onComplete();
            }
        });
    }

    public static void cleanup(Context context) {
        // Clears levels 1 to 40. A failure on one level is printed and the loop continues.
        for (int i = 1; i <= 40; i++) {
            try {
                deleteDir(getAssetsDir(context.getApplicationContext(), String.valueOf(i)));
                // apply writes the flag in the background, unlike the commit used after a
                // download.
                prefs(context).edit().putBoolean(String.valueOf(i), false).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Deletes depth first and stops at the first child it cannot delete, returning false; a path
     * that does not exist also gives false.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * For level 3 this gives the server URL followed by levels/assets_3.zip; no separator is
     * inserted before levels/.
     */
    private static String getUrl(String level) {
        return ApiClient.getServerUrl()
                .concat("levels/")
                .concat(DIR_PREFIX)
                .concat(level)
                .concat(".zip");
    }

    /**
     * Any exception, including a rejected entry path, ends extraction and is passed on, and entries
     * already written stay on disk. The downloaded zip is removed afterwards.
     */
    private static void extractZipFile(Context context, File zipFile, String level) throws Exception {
        ZipInputStream zis = null;
        InputStream fileInput = null;
        File folder = getAssetsDir(context, level);
        if (!folder.exists())
            folder.mkdirs();
        try {
            fileInput = new FileInputStream(zipFile);
            zis = new ZipInputStream(new BufferedInputStream(fileInput));
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[1024];
            while ((ze = zis.getNextEntry()) != null) {
                String fileName = ze.getName();

                File file = new File(folder, fileName);
                // The check runs before anything is written for the entry, directory entries
                // included.
                ensureZipPathSafety(file, folder.getCanonicalPath());

                if (ze.isDirectory()) {
                    File dir = new File(folder, fileName);
                    if (!dir.exists())
                        dir.mkdirs();
                    continue;
                }

                // Parent folders are made here too, since a file entry may arrive without its
                // directory entry.
                file.getParentFile().mkdirs();
                FileOutputStream fout = new FileOutputStream(new File(folder, fileName));
                try {
                    // read returns -1 at the end of the current entry, not at the end of the whole
                    // archive.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }

                    fout.flush();
                } finally {
                    fout.close();
                }
                zis.closeEntry();
            }
        } finally {
            try {
                if (zis != null) {
                    zis.close();
                }
                if (fileInput != null) {
                    fileInput.close();
                }
            } catch (IOException ignored) {
            }
            // The temporary zip is deleted whether extraction succeeded or threw.
            zipFile.delete();
        }
    }

    /**
     * getCanonicalPath resolves .. and symbolic links, so an entry such as ../x resolves outside
     * the folder and throws. Requiring a separator after the folder path keeps a folder such as
     * assets_10 from passing the check for assets_1.
     */
    private static void ensureZipPathSafety(final File outputFile, final String destDirectory) throws Exception {
        String outputFilePath = outputFile.getCanonicalPath();
        // Validate: the entry must resolve inside the destination directory
        if (!outputFilePath.equals(destDirectory)
                && !outputFilePath.startsWith(destDirectory + File.separator)) {
            throw new Exception("Found Zip Path Traversal Vulnerability.");
        }
    }

    /**
     * Keys are level strings such as "3", each mapped to whether that level's assets are present.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasAssets(Context context, String level) {
        SharedPreferences prefs = prefs(context);
        // Levels that were never downloaded default to false.
        return prefs.getBoolean(level, false);
    }

    private static File getAssetsDir(Context context, String level) {
        return new File(context.getFilesDir(), DIR_PREFIX.concat(level));
    }

    /**
     * The caller owns and must close the returned stream; a missing file throws
     * FileNotFoundException.
     */
    public static InputStream open(Context context, String fileName, String level) throws FileNotFoundException {
        File file = new File(getAssetsDir(context, level), fileName);
        return new FileInputStream(file);
    }

    /**
     * Builds the path without checking that the file exists.
     */
    public static String getCompletePath(Context context, String fileName, String level) throws IOException {
        File file = new File(getAssetsDir(context, level), fileName);
        return file.getAbsolutePath();
    }

    /**
     * Looks up a string resource by name: level " 2 " and index 5 give
     * bonne_response_level_2_que_5, and getIdentifier returns 0 when no such resource exists.
     */
    static int getBonneResponseMessage(Context context, String level, int index) {
        return context.getResources().getIdentifier("bonne_response_level_" + level.trim() + "_que_" + index, "string", context.getPackageName());
    }
}
