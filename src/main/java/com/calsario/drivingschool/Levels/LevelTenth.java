/*
 * Series 10's data for SeriesActivity. getLevel picks the s10 image folder and the a10 sound
 * folder. The key becomes dataResultAnswer for scoring and review, and the option counts set how
 * many option views each question shows.
 */
package com.calsario.drivingschool.Levels;

/**
 * Series 10: its data for SeriesActivity. The key is a placeholder.
 */
public class LevelTenth extends SeriesActivity {

    @Override
    protected String getLevel() {
        return "10";
    }

    @Override
    protected String[] getAnswerKey() {
        // Question n's entry sits at n - 1, and the results compare strings exactly. Question 1 is
        // therefore right only when option 4 is ticked alone, which recordAnswer records as "[4,
        // 0]".
        return new String[]{
                "[4, 0]", "[3, 4]", "[3, 0]", "[3, 4]", "[2, 3]", "[1, 3, 4]", "[1, 3]", "[1, 3]",
                "[1, 0]", "[1, 3]", "[1, 0]", "[1, 2]", "[3, 0]", "[1, 2]", "[1, 0]", "[2, 0]",
                "[1, 0]", "[1, 2]", "[1, 0]", "[1, 2]", "[1, 0]", "[1, 0]", "[1, 3]", "[1, 2, 4]",
                "[2, 0]", "[2, 0]", "[1, 0]", "[2, 0]", "[1, 3, 4]", "[2, 0]", "[2, 0]", "[2, 3]",
                "[4, 0]", "[2, 3, 4]", "[1, 0]", "[2, 0]", "[2, 3, 4]", "[1, 0]", "[2, 3]", "[2, 3]"
        };
    }

    @Override
    protected int[] getOptionsShown() {
        return new int[]{
                4, 4, 3, 4, 3, 4, 3, 3, 2, 4, 3, 3, 4, 2, 2, 2, 3, 2, 3, 2,
                2, 4, 4, 4, 4, 3, 3, 4, 4, 4, 2, 3, 4, 4, 2, 3, 4, 3, 3, 4
        };
    }
}
