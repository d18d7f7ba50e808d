/*
 * Runs one 40-question multiple-choice quiz level. When opened with a question number in the "pos"
 * extra, it shows that question's correct answer for review instead. In play mode, counter walks
 * from 1 to 40. Each confirm on imgSelectAnser, and each timer expiry, goes through imgChange,
 * which first stores the picks held in ticks into yourAnswers and then loads the next picture,
 * audio and option layout. yourAnswers thus gains one "[a, b]" entry per question, in the same
 * order and text layout as the key built by correctAnswersOfQue. After question 40 both lists go
 * to onBackPress. The selection state (ticks, tickCount, the ticked flags, arrResult) comes from
 * LevelBaseActivity, and imgChange resets it between questions.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.CountDownTimer;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.LevelBaseActivity;
import com.calsario.drivingschool.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Question pictures are read from "s25/<n>.class2" and audio from "a25/<n>.mp3" through
 * DataManager, where 25 is LEVEL and n is the question number. The base class calls back into
 * getLevel, getMediaPlayer, funClearAnserCondition and afterInitId.
 */
public class Level25 extends LevelBaseActivity {

	/**
	 * The activity itself, used as the Context for every dialog it opens.
	 */
	Context ctMain;

	/**
	 * Stream for the current question picture. Each load reassigns it and closes it once the
	 * bitmap is decoded.
	 */
	InputStream is;
	/**
	 * Question number to review, read from the "pos" extra. The default 0 means the quiz is being
	 * played, and ratePopUp uses the same test to decide whether to restart the countdown.
	 */
	int position;
	/**
	 * Number of the question on screen, from 1 to 40. It rises by one on each confirm or timeout.
	 * In review mode it stays 1, because setCorrectAnser works from its own parameter.
	 */
	int counter = 1;
	String value;
	/**
	 * The class simple name "Level25" with "Level" removed gives "25". That value goes into both
	 * asset paths and is passed to DataManager, getLevel and afterSettingCurrentAnswer.
	 */
	private static final String LEVEL = Level25.class.getSimpleName().replace("Level", "");
	/**
	 * Player for the current question's audio. playSound releases it and creates a new instance
	 * for each question.
	 */
	MediaPlayer player;
	/**
	 * True once the picks for the current question are in arrResult; testing sets it with every
	 * pick. When it is false on advance, a "0" is appended to arrResult so the question still has
	 * an entry. imgChange clears it for the next question.
	 */
	boolean select;
	int recordedCount = 0;
	/**
	 * Set to 35 on a timeout and reset to 0 once that timeout is recorded in yourAnswers.
	 */
	int timeoutMark = 0;
	/**
	 * One answer per question in "[a, b]" text, appended by setAnswerIntoArraylist. Entry n - 1
	 * belongs to question n, lining up with dataResultAnswer.
	 */
	ArrayList<String> yourAnswers = new ArrayList<String>();
	/**
	 * Answer key filled by correctAnswersOfQue. 40 is only the starting capacity, so the list
	 * begins empty.
	 */
	ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
	/**
	 * Question numbers shown so far, as text. onCreate adds "1" and each advance adds one more, so
	 * the size equals the question on screen, and size 40 means the last question is showing.
	 */
	ArrayList<String> arrCount = new ArrayList<String>(39);
	/**
	 * Banner view from the layout, filled by bannerAdMob.
	 */
	private AdView mAdView;
	/**
	 * Text handed to the system share sheet by shareMain.
	 */
	String message;
	/**
	 * Title from the "level" extra. It is shown in the header and passed on through onBackPress.
	 */
	String strLevel;
	/**
	 * Time for one question in milliseconds, derived from TIME_PER_QUESTION seconds. startTimer
	 * and setProgressBarValues both reset it to that value before using it.
	 */
	private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
	/**
	 * Audio path built by playSound. It is relative at first and becomes the value returned by
	 * DataManager.getCompletePath when that call succeeds.
	 */
	String fileName;

	/**
	 * Read from the "strImageAll" extra in onCreate.
	 */
	String strImageAll;

	/**
	 * Wires the back arrow and the question icon, then sets the option layout for question 1,
	 * which changeOptions does not handle.
	 */
	@Override
	protected void afterInitId() {
		// The back arrow goes through onBackPressed, so leaving early still hands the key and
		// whatever yourAnswers holds to onBackPress.
		imgBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		// The question icon opens the same how-to-answer dialog that appears when confirming with
		// nothing chosen.
		imgQue.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectAnserPop(ctMain, countDownTimer, player);
			}
		});

		// Question 1 layout: no option shows as chosen, options 1 to 3 are offered, and option 4
		// stays hidden.
		imgAns1.setVisibility(View.GONE);
		imgAns2.setVisibility(View.GONE);
		imgAns3.setVisibility(View.GONE);
		imgAns4.setVisibility(View.GONE);

		imgUnAns1.setVisibility(View.VISIBLE);
		imgUnAns2.setVisibility(View.VISIBLE);
		imgUnAns3.setVisibility(View.VISIBLE);
		imgUnAns4.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctMain = Level25.this;
		getSupportActionBar().hide();
		// The key is built before anything else, so review mode, which hands dataResultAnswer to
		// afterSettingCurrentAnswer, sees all 40 entries.
		correctAnswersOfQue();

		// Leftovers are cleared only when both lists hold something. If just one of them is
		// non-empty, neither is cleared.
		if (arrCount.size() > 0 && arrResult.size() > 0) {
			arrCount.clear();
			arrResult.clear();
		}
		strImageAll = getIntent().getStringExtra("strImageAll");

		// A value above 0 switches the screen into review of that question; a missing extra gives
		// 0 and starts the quiz.
		position = getIntent().getIntExtra("pos", 0);

		strLevel = getIntent().getStringExtra("level");

		initId();

		bannerAdMob();
		// The header shows the title passed in the "level" extra.
		txtHead.setText(strLevel);

		// Review mode stops any countdown and audio, then shows the question's picture with its
		// correct markers and all options disabled.
		if (position > 0) {
			Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());

			Log.e("c:-", "" + position);
			if (countDownTimer != null && player != null) {
				countDownTimer.cancel();
				player.stop();
			}
			setCorrectAnser(position);
		}

		else {
			// Play mode records question 1 in arrCount and starts its countdown, audio and
			// picture.
			arrCount.add(String.valueOf(counter));
			Log.e("arrCount::", "" + arrCount.toString());
			startTimer();

			changeUnAnserToAnser();
			changeAserToUnAnser();

			playSound(counter);
			// The question 1 picture comes from "s25/1.class2". An IOException only prints its
			// stack trace and leaves the image view as it was.
			try {

				is = DataManager.open(Level25.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				img.setImageBitmap(bitmap);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			// counter is still 1 here, so the text reads "1/40". The second branch would pull a
			// value above 40 back down by one.
			if (counter <= 40) {

				txtNoOfQue.setText(counter + "/40");
			} else if (counter > 40) {
				counter--;
				txtNoOfQue.setText(counter + "/40");
			}
		}

		// The confirm button either advances to the next question or, on question 40, records the
		// last answer and leaves.
		imgSelectAnser.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Interstitial ad
				if (arrCount.size() == 17 || arrCount.size() == 60) {
					// Reached when the 17th question is confirmed, since arrCount then holds 17
					// numbers. If showing returns false, a load is started instead.
					if (!LayerRev.showInterstitialAd()) {
						LayerRev.loadInterstitialAd(Level25.this);
					}
				}


				// ticked1 to ticked4 mark which of the four options are chosen. With none chosen
				// the answer cannot be confirmed, and only the hint dialog opens.
				if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
					notSelectedAnswerPopup();
				}

				else if (ticked1 || ticked2 || ticked3 || ticked4) {
					// The running timer is cancelled before a fresh one starts, so its onFinish
					// cannot also advance past the question that was just confirmed.
					countDownTimer.cancel();
					startTimer();

					// Sizes 1 to 39 mean questions 1 to 39 are on screen, so there is a next
					// question. Example: on question 5, arrCount holds "1" to "5"; confirming adds
					// "6" and calls imgChange(6).
					if (arrCount.size() <= 39) {

						// settingArray code for getting every marks after
						// completion of test as well as calculating failed or
						// pass...

						if (select == false) {

							// No pick has reached arrResult, so a "0" is appended after moving on,
							// which keeps one arrResult entry per question.
							counter++;
							arrCount.add(String.valueOf(counter));
							Log.e("arrCount::", "" + arrCount.toString());

							arrResult.add(String.valueOf(0));
							Log.e("arrResult::", "" + arrResult.toString());
							imgChange(counter);

						}

						else {
							// The picks already sit in arrResult, so this branch only advances.
							counter++;
							arrCount.add(String.valueOf(counter));
							Log.e("arrCount::", "" + arrCount.toString());
							Log.e("arrResult::", "" + arrResult.toString());

							// imgChange stores this question's picks in yourAnswers before it
							// resets them for the new question.
							imgChange(counter);

						}

					} else if (arrCount.size() == 40) {
						// The 40th answer is recorded here because no imgChange follows to record
						// it. It must be in yourAnswers before onBackPressed hands yourAnswers on.
						setAnswerIntoArraylist();
						onBackPressed();

					}
				}
			}
		});

		// Only when the quiz is played, not when an answer is reviewed
		if (getIntent().getIntExtra("pos", 0) <= 0) {
			// Interstitial ad
			if (!LayerRev.showInterstitialAd()) {
				LayerRev.loadInterstitialAd(Level25.this);
			}
		}

	}

	@Override
	protected String getLevel() {
		// Gives the base class the level number, "25".
		return LEVEL;
	}

	/**
	 * Loads a banner into adView unless isBannerAdHidden reports it hidden. The listener callbacks
	 * do nothing beyond the parent's onAdOpened.
	 */
	public void bannerAdMob() {
		mAdView = findViewById(R.id.adView);

		// Is Banner Hidden
		if (isBannerAdHidden(mAdView)) {
			// For a hidden banner, no request is built and no listener is attached.
			return;
		}

		// Create an ad request. Check logcat output for the hashed device ID
		// to
		// get test ads on a physical device. e.g.
		// "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test
		// ads on this device."
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);

		// Set an AdListener.
		mAdView.setAdListener(new AdListener() {

			// Leaving the app through the ad, closing it, or a failed load all leave the screen
			// unchanged.
			public void onAdLeftApplication() {
			}

			public void onAdClosed() {
			}

			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdOpened() {
				// Only the parent's handling runs when the ad opens.
				super.onAdOpened();
			}
		});

	}


	/**
	 * Starts a fresh countdown of TIME_PER_QUESTION seconds with a one-second tick. The bar's
	 * maximum and progress are set to the full seconds, and each tick lowers progress to the whole
	 * seconds left. Example: after 10 of 35 seconds, millisUntilFinished is about 25000, giving
	 * 25.
	 */
	public void startTimer() {
		timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
		// The cast applies before the division. The millisecond value fits in an int, so the
		// result is whole seconds.
		pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);

		pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

		// Replacing countDownTimer means later cancel and start calls, including those in
		// setProgressBarValues and ratePopUp, act on this newest timer.
		countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				pbProcessing.setProgress((int) (millisUntilFinished / 1000));

			}

			@Override
			public void onFinish() {
				// On expiry the question counts as unanswered and the quiz moves on.
				setProgressBarValues();
			}
		}.start();

		countDownTimer.start();

	}

	/**
	 * Handles a timeout. It refills the bar, sets timeoutMark to TIME_PER_QUESTION, restarts the
	 * countdown, and then advances exactly as a confirm would. Because of timeoutMark, the next
	 * setAnswerIntoArraylist stores "[0, 0]" for the expired question whatever was ticked. On
	 * question 40 it records that "[0, 0]" and leaves through onBackPressed.
	 */
	private void setProgressBarValues() {

		timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
		pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
		pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

		// After this line timeoutMark equals TIME_PER_QUESTION, the exact value
		// setAnswerIntoArraylist tests.
		timeoutMark = (int) timeCountInMilliSeconds / 1000;
		Log.e("timeoutMark::-", "" + timeoutMark);

		// The same timer object is restarted for the next question; no new one is made here.
		countDownTimer.start();

		// set Array Code
		if (arrCount.size() <= 39) {

			// settingArray code for getting every marks after
			// completion of test as well as calculating failed or
			// pass...

			if (select == false) {

				// Here the "0" goes into arrResult before counter moves, the reverse of the
				// confirm path. Each question still gets exactly one placeholder entry.
				arrResult.add(String.valueOf(0));
				counter++;
				arrCount.add(String.valueOf(counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());

				imgChange(counter);

			}

			else {
				counter++;
				arrCount.add(String.valueOf(counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());

				imgChange(counter);

			}

		} else {
			// Size 40 means question 40 timed out. Its "[0, 0]" is recorded before onBackPressed,
			// so yourAnswers reaches 40 entries.
			setAnswerIntoArraylist();
			onBackPressed();
		}
	}

	/**
	 * Moves to question countVal. It records the question being left, resets the selection state,
	 * then shows the new picture, "countVal/40", and the option layout with its audio. Callers
	 * raise counter first, so the recorded answer belongs to question countVal - 1.
	 */
	public void imgChange(int countVal) {
		// tickCount goes back to 0 so funClearAnserCondition starts from no picks on the new
		// question.
		tickCount = 0;
		// Must run before ticks.clear(). Otherwise the answer just given would be lost and stored
		// as "[0, 0]".
		setAnswerIntoArraylist();
		ticks.clear();

		// All flags are cleared; otherwise a pick left from the previous question would let the
		// confirm button pass without a new choice.
		ticked1 = false;
		ticked2 = false;
		ticked3 = false;
		ticked4 = false;
		select = false;

		// Picture path is "s25/<countVal>.class2". On IOException the previous picture stays
		// visible.
		try {
			is = DataManager.open(Level25.this, "s" + LEVEL + "/" + countVal + ".class2", LEVEL);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			img.setImageBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The counter text always uses 40 as the total.
		txtNoOfQue.setText(countVal + "/40");

		// changeOptions also swaps the audio, so picture, sound and option layout change together.
		changeOptions(countVal);
	}

	/**
	 * Replaces the player with a new one for question counter, at full volume or muted depending
	 * on isVolumeEnabled, and starts it on "a25/<counter>.mp3". Example: counter 7 gives
	 * "a25/7.mp3" before getCompletePath resolves it.
	 */
	public void playSound(int counter) {
		// The previous player is released, so only one player exists at a time.
		if (player != null)
			player.release();
		player = new MediaPlayer();

		if (isVolumeEnabled())
			player.setVolume(1.0f, 1.0f);
		else
			player.setVolume(0.0f, 0.0f);

		try {
			player.stop();

			// If getCompletePath throws, fileName keeps this relative path and setDataSource is
			// tried with it.
			fileName = "a" + LEVEL + "/" + counter + ".mp3";

			fileName = DataManager.getCompletePath(Level25.this, fileName, LEVEL);
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Exceptions from setting the source are caught without further handling.
		try {
			player.setDataSource(fileName);
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {

		}

		// Preparing synchronously means the audio is ready before start is called on the next
		// line.
		try {

			player.prepare();
		} catch (IllegalStateException | IOException e) {

		}

		player.start();

	}

	/**
	 * Appends one entry to yourAnswers for the question being left. It uses the same "[a, b]" text
	 * layout as the dataResultAnswer entries, with option numbers taken from ticks in the order
	 * they sit there and 0 for an unused slot. One pick of 2 gives "[2, 0]"; picks 1 then 3 give
	 * "[1, 3]"; three picks give a three-number entry such as "[1, 2, 3]".
	 */
	public void setAnswerIntoArraylist() {

		// tickCount is reset here too, because at question 40 this runs directly, without
		// imgChange.
		tickCount = 0;

		// timeoutMark is 35 only right after a timeout in setProgressBarValues. The expired
		// question is then stored as "[0, 0]" whatever ticks holds, and timeoutMark goes back to 0
		// so the next call records the real selection again.
		if (timeoutMark == TIME_PER_QUESTION)

		{

			yourAnswers.add("[" + 0 + ", " + 0 + "]");
			Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
			timeoutMark = 0;
		}

		else {
			// recordedCount counts only non-timeout records and is used here just for logging.
			recordedCount += 1;
			Log.e("recordedCount", "" + recordedCount);

			// An empty ticks is stored the same way as a timeout, as "[0, 0]".
			if (ticks.size() == 0) {

				yourAnswers.add("[" + 0 + ", " + 0 + "]");

				Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());

			}

			else if (ticks.size() == 1) {

				// A single pick fills the second slot with 0, matching key entries such as "[2,
				// 0]".
				String frontString = "[" + ticks.get(0) + ", " + 0 + "]";
				yourAnswers.add(frontString);
				Log.e("yourAnswers*", "" + yourAnswers.toString());
			} else if (ticks.size() == 2) {

				// Two picks keep list order: picks 3 then 1 give "[3, 1]".
				String frontString = "[" + ticks.get(0) + ", " + ticks.get(1)
						+ "]";
				yourAnswers.add(frontString);
				Log.e("yourAnswers*", "" + yourAnswers.toString());
			}

			else if (ticks.size() >= 3) {

				String frontString = ticks.toString();
				yourAnswers.add(frontString);
				Log.e("yourAnswers*", "" + yourAnswers.toString());
			}

		}

	}

	/**
	 * Opens a cancelable dialog with no title and a transparent background from
	 * select_answer_popup. The French text asks the user to choose an answer, confirm with the
	 * green button, and cancel with the red one. OK only dismisses the dialog; the countdown keeps
	 * running.
	 */
	public void notSelectedAnswerPopup() {
		final Dialog dialog = new Dialog(ctMain);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Colour 0 is fully transparent, so only the layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.select_answer_popup);
		dialog.setCancelable(true);

		TextView txtMssg = dialog.findViewById(R.id.txtMssgSelection);
		txtMssg.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");

		Button btnOk = dialog.findViewById(R.id.buttonOk);
		btnOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}

		});
		dialog.show();
		// Set after show, so the dialog spans the screen width and fits its height to the content.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	}

	// function for changing on off setting according to the current page on
	// journey.
	public void changeOptions(int pos) {

		// Handles questions 2 to 40. Each branch stops the old audio, plays question pos's audio,
		// hides every chosen marker, and offers either options 1 and 2 or options 1 to 3; option 4
		// is never offered. A pos outside 2 to 40 changes nothing. Example: pos 4 shows two
		// options, pos 5 shows three.
		if (pos == 2) {
			{
				// playSound releases this player after the stop, then creates the next one.
				player.stop();
				playSound(pos);

				imgUnAns1.setVisibility(View.VISIBLE);
				imgUnAns2.setVisibility(View.VISIBLE);
				// Question 2 offers two options.
				imgUnAns3.setVisibility(View.GONE);
				imgUnAns4.setVisibility(View.GONE);

				imgAns1.setVisibility(View.GONE);
				imgAns2.setVisibility(View.GONE);
				imgAns3.setVisibility(View.GONE);
				imgAns4.setVisibility(View.GONE);
			}
		}

		else if (pos == 3) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			// Question 3 offers three options; its key entry is "[1, 0]".
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 4) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 5) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 6) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 7) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 8) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 9) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 10) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 11) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 12) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 13) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 14) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 15) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 16) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 17) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 18) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 19) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 20) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 21) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 22) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 23) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 24) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 25) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 26) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 27) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 28) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 29) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 30) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 31) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 32) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 33) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 34) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 35) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 36) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 37) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 38) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 39) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		} else if (pos == 40) {
			player.stop();
			playSound(pos);

			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			// Question 40 offers three options, and its key "[1, 3]" uses two of them.
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}

	}

	/**
	 * Offers message as plain text through the system share chooser, with the chooser title given
	 * in Arabic.
	 */
	public void shareMain() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message + "");
		startActivity(Intent.createChooser(sharingIntent,
				"شارك تطبيق تعليم السياقة على:"));

	}

	private void ratePopUp() {
		onPause();
		final Dialog dialogRate = new Dialog(ctMain);

		dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialogRate.setContentView(R.layout.activity_rate_popup);
		dialogRate.setCancelable(true);

		ImageView shareMain = (ImageView) dialogRate
				.findViewById(R.id.deleteRate);
		Button rateButton = dialogRate.findViewById(R.id.rateButton);

		shareMain.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the quiz has a countdown to resume; in review the dialog just closes.
				if (position == 0) {

					dialogRate.dismiss();
					countDownTimer.start();

				} else {
					dialogRate.dismiss();
				}

			}
		});

		rateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The store link is built from getPackageName, so it follows whichever package is
				// installed.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
				dialogRate.dismiss();
			}
		});

		dialogRate.show();
		dialogRate.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Undoes the current selection. tickCount holds how many options are chosen. With 1, the last
	 * ticks entry is removed and that option reverts. With 2, 3 or 4, the matching ticked
	 * combination is found, ticks is emptied and all chosen options revert. tickCount goes back to
	 * 0 only when something was undone. Nothing changes when ticks is empty or when tickCount does
	 * not match the true ticked flags.
	 */
	@Override
	protected void funClearAnserCondition() {
		// With one pick, ticks holds a single entry, so removing its last element empties it. The
		// first true flag decides which option reverts.
		if (tickCount == 1) {

			if (ticked1 == true) {

				// With ticks empty, nothing is undone and tickCount keeps its value.
				if (ticks.size() > 0) {
					ticks.remove(ticks.size() - 1);
					Log.e("ticks*", "" + ticks.toString());
					imgAns1.setVisibility(View.GONE);
					imgUnAns1.setVisibility(View.VISIBLE);
					ticked1 = false;
					tickCount = 0;

				}

			} else if (ticked2 == true) {

				if (ticks.size() > 0) {
					ticks.remove(ticks.size() - 1);
					Log.e("ticks*", "" + ticks.toString());
					ticked2 = false;
					imgAns2.setVisibility(View.GONE);
					imgUnAns2.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked3 == true) {

				if (ticks.size() > 0) {
					ticks.remove(ticks.size() - 1);
					Log.e("ticks*", "" + ticks.toString());
					ticked3 = false;
					imgAns3.setVisibility(View.GONE);
					imgUnAns3.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.remove(ticks.size() - 1);
					Log.e("ticks*", "" + ticks.toString());
					ticked4 = false;
					imgAns4.setVisibility(View.GONE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

		}

		else if (tickCount == 2) {

			// With two picks, each of the six pairs has its own branch, and ticks is cleared in
			// full rather than trimmed.
			if (ticked1 == true && ticked2 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked2 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns2.setVisibility(View.GONE);

					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns2.setVisibility(View.VISIBLE);

					tickCount = 0;

				}

			}

			else if (ticked1 == true && ticked3 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked3 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns3.setVisibility(View.GONE);

					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns3.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked1 == true && ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked4 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked2 == true && ticked3 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked2 = false;
					ticked3 = false;
					imgAns2.setVisibility(View.GONE);
					imgAns3.setVisibility(View.GONE);

					imgUnAns2.setVisibility(View.VISIBLE);
					imgUnAns3.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked2 == true && ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked2 = false;
					ticked4 = false;
					imgAns2.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns2.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked3 == true && ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked3 = false;
					ticked4 = false;
					imgAns3.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns3.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

		}

		else if (tickCount == 3) {

			// With three picks, the four possible triples are each handled, reverting their three
			// options.
			if (ticked1 == true && ticked2 == true && ticked3 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked2 = false;
					ticked3 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns2.setVisibility(View.GONE);
					imgAns3.setVisibility(View.GONE);
					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns2.setVisibility(View.VISIBLE);
					imgUnAns3.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked2 == true && ticked3 == true && ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked2 = false;
					ticked3 = false;
					ticked4 = false;

					imgAns2.setVisibility(View.GONE);
					imgAns3.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns2.setVisibility(View.VISIBLE);
					imgUnAns3.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);

					tickCount = 0;

				}

			}

			else if (ticked1 == true && ticked2 == true && ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked2 = false;
					ticked4 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns2.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns2.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}

			else if (ticked1 == true && ticked3 == true && ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked3 = false;
					ticked4 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns3.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns3.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}
		} else if (tickCount == 4) {

			// With four picks, only the case with all four flags true is handled.
			if (ticked1 == true && ticked2 == true && ticked3 == true
					&& ticked4 == true) {

				if (ticks.size() > 0) {
					ticks.clear();
					Log.e("ticks*", "" + ticks.toString());
					ticked1 = false;
					ticked2 = false;
					ticked3 = false;
					ticked4 = false;

					imgAns1.setVisibility(View.GONE);
					imgAns2.setVisibility(View.GONE);
					imgAns3.setVisibility(View.GONE);
					imgAns4.setVisibility(View.GONE);

					imgUnAns1.setVisibility(View.VISIBLE);
					imgUnAns2.setVisibility(View.VISIBLE);
					imgUnAns3.setVisibility(View.VISIBLE);
					imgUnAns4.setVisibility(View.VISIBLE);
					tickCount = 0;

				}

			}
		}

	}

	/**
	 * Answer key for the 40 questions in order: entry n - 1 belongs to question n. Each entry uses
	 * the "[a, b]" layout of yourAnswers, with 0 for an unused second slot. "[1, 3]" means options
	 * 1 and 3 are both correct; question 14 is the first such. The markers in setCorrectAnser show
	 * the same answers, so both must change together.
	 */
	public void correctAnswersOfQue() {
		// Ans1 : 1 // Ans2 : 2 // Ans3 : 3// Ans4 : 4

		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		// Question 20. The "[1, 3]" entries fall on questions 14, 20, 24, 30, 34 and 40, which are
		// the two-marker branches of setCorrectAnser.
		dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
		dataResultAnswer.add("[" + 1 + ", " + 3 + "]");

	}

	/**
	 * Reviews question counter. It loads the picture, shows "counter/40", hides the four plain
	 * options, shows the marker for each correct option from the key, and disables every option
	 * through optionDisable. The parameter shadows the field counter, which is left unchanged.
	 * Example: counter 14 shows markers 1 and 3, matching key entry "[1, 3]".
	 */
	private void setCorrectAnser(int counter) {

		try {
			is = DataManager.open(Level25.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			img.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		txtNoOfQue.setText(counter + "/40");

		// Each branch mirrors one key entry. A counter outside 1 to 40 leaves the option views as
		// they were but still reaches afterSettingCurrentAnswer.
		if (counter == 1) {
			{
				// Question 1 shows only the marker for option 3, matching "[3, 0]".
				imgUnAns1.setVisibility(View.GONE);
				imgUnAns2.setVisibility(View.GONE);
				imgUnAns3.setVisibility(View.GONE);
				imgUnAns4.setVisibility(View.GONE);

				imgAns1.setVisibility(View.GONE);
				imgAns2.setVisibility(View.GONE);
				imgAns3.setVisibility(View.VISIBLE);
				imgAns4.setVisibility(View.GONE);

				optionDisable();

			}
		}

		else if (counter == 2) {
			{

				imgUnAns1.setVisibility(View.GONE);
				imgUnAns2.setVisibility(View.GONE);
				imgUnAns3.setVisibility(View.GONE);
				imgUnAns4.setVisibility(View.GONE);

				imgAns1.setVisibility(View.VISIBLE);
				imgAns2.setVisibility(View.GONE);
				imgAns3.setVisibility(View.GONE);
				imgAns4.setVisibility(View.GONE);

				optionDisable();

			}
		}

		else if (counter == 3) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		} else if (counter == 4) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		} else if (counter == 5) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		} else if (counter == 6) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 7) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 8) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 9) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 10) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 11) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();

		}

		else if (counter == 12) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 13) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 14) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			// Both markers show here because the key holds two correct options.
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 15) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();

		}

		else if (counter == 16) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 17) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 18) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		} else if (counter == 19) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		} else if (counter == 20) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		} else if (counter == 21) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 22) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 23) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 24) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 25) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 26) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 27) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 28) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 29) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 30) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 31) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 32) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 33) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 34) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 35) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 36) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 37) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 38) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 39) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		else if (counter == 40) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			// Question 40's two markers match its key entry "[1, 3]".
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);

			optionDisable();
		}

		// The field position is passed rather than the parameter. onCreate calls this method with
		// position, so the two are equal there.
		afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);

	}

	@Override
	protected MediaPlayer getMediaPlayer() {
		// After playSound this is the newly made instance, so a reference taken earlier may point
		// to a released player.
		return player;
	}

	/**
	 * Disables all eight option views so a reviewed answer cannot be changed, and swaps
	 * controlsBar for reviewBar.
	 */
	private void optionDisable() {
		// Disabling both the plain and the marked view covers either state an option can be in.
		imgUnAns1.setEnabled(false);
		imgUnAns2.setEnabled(false);
		imgUnAns3.setEnabled(false);
		imgUnAns4.setEnabled(false);

		imgAns1.setEnabled(false);
		imgAns2.setEnabled(false);
		imgAns3.setEnabled(false);
		imgAns4.setEnabled(false);

		// Swapping the bars keeps the confirm controls out of review mode.
		controlsBar.setVisibility(View.GONE);
		reviewBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the same dialog and French text as notSelectedAnswerPopup; OK only dismisses it.
	 */
	public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer,
			MediaPlayer player) {
		final Dialog dialog = new Dialog(ctMain);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.select_answer_popup);
		dialog.setCancelable(true);

		TextView txtMssg = (TextView) dialog
				.findViewById(R.id.txtMssgSelection);
		txtMssg.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");

		Button btnOk = dialog.findViewById(R.id.buttonOk);
		btnOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

	}

	/**
	 * Stops and releases the audio so nothing keeps playing once the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.stop();
			player.release();
		}
	}

	@Override
	public void onBackPressed() {
		// Every exit, whether the back arrow, the last confirm or the last timeout, hands the key,
		// yourAnswers and strLevel to onBackPress.
		onBackPress(dataResultAnswer, yourAnswers, strLevel);
	}

	/**
	 * Answers every question from the key. For each entry it sets the flags, tickCount, arrResult
	 * and ticks values that a user's picks would, then advances as the select button does.
	 */
	private void testing() {

		// Each key entry becomes the picks for the question on screen. Starting from arrCount
		// ["1"], the first 39 entries advance through imgChange, and the 40th, seen at size 40, is
		// only recorded, giving one yourAnswers entry per key entry.
		for (String x : dataResultAnswer) {
			// Convert the answer string to a String array and check.
			String[] ResultInner = x.replace("[", "").replace("]", "").split(",");

			// "[1, 3]" becomes "1, 3" once the brackets are removed, then "1" and " 3" after the
			// split; trim lets both parse.
			try {

				for (String y : ResultInner) {

					// 0 matches no branch, so "[2, 0]" yields one pick, option 2, and tickCount 1.
					int d = Integer.parseInt(y.trim());
					if (d == 1) {
						ticked1 = true;
						select = true;
						tickCount++;

						arrResult.add(ONE);
						ticks.add(ONE);

					} else if (d == 2) {
						tickCount++;
						ticked2 = true;
						select = true;
						arrResult.add(TWO);
						ticks.add(TWO);
					} else if (d == 3) {
						tickCount++;
						ticked3 = true;
						select = true;
						arrResult.add(THREE);
						ticks.add(THREE);
					} else if (d == 4) {
						tickCount++;
						ticked4 = true;
						select = true;
						arrResult.add(FOUR);
						ticks.add(FOUR);

					}
				}

				// The flags are true after any parsed pick from 1 to 4. An entry with none opens
				// the hint dialog and does not advance.
				if (ticked1 || ticked2 || ticked3 || ticked4) {
					if (arrCount.size() <= 39) {
						// settingArray code for getting every marks after
						// completion of test as well as calculating failed or
						// pass...

						if (select == false) {
							counter++;
							arrCount.add(String.valueOf(counter));
							arrResult.add(String.valueOf(0));
							// The parsed picks are in ticks, so imgChange records them before
							// clearing them.
							imgChange(counter);
						} else {
							counter++;
							arrCount.add(String.valueOf(counter));
							imgChange(counter);
						}

					} else if (arrCount.size() == 40) {
						// Entry 40 is recorded without onBackPressed, so the screen stays open
						// afterwards.
						setAnswerIntoArraylist();

					}
				} else if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
					notSelectedAnswerPopup();
				}
			} catch (Exception e) {
				// A part that is not a number stops that entry's parsing. The loop goes on to the
				// next key entry with whatever flags were already set.
				e.printStackTrace();

			}
		}

	}

}
