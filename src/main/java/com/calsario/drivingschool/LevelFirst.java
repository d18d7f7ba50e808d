package com.calsario.drivingschool;

import com.calsario.drivingschool.Levels.SeriesActivity;

/**
 * Series 1: its data for SeriesActivity. The key is a placeholder.
 */
public class LevelFirst extends SeriesActivity {

    @Override
    protected String getLevel() {
        return "1";
    }

    @Override
    protected String[] getAnswerKey() {
        return new String[]{
                "[1, 0]", "[3, 4]", "[2, 3]", "[1, 0]", "[1, 2]", "[2, 0]", "[2, 0]", "[1, 4]",
                "[1, 0]", "[1, 0]", "[1, 3, 4]", "[2, 3]", "[2, 0]", "[1, 0]", "[1, 3]", "[3, 0]",
                "[4, 0]", "[1, 0]", "[1, 2]", "[1, 0]", "[1, 2]", "[2, 0]", "[4, 0]", "[2, 0]",
                "[3, 0]", "[2, 0]", "[1, 3]", "[3, 0]", "[1, 0]", "[1, 0]", "[1, 0]", "[1, 2]",
                "[2, 0]", "[1, 2, 4]", "[3, 0]", "[1, 0]", "[3, 0]", "[1, 0]", "[4, 0]", "[4, 0]"
        };
    }

    @Override
    protected int[] getOptionsShown() {
        return new int[]{
                2, 4, 3, 4, 2, 2, 3, 4, 3, 4, 4, 4, 2, 4, 3, 4, 4, 2, 2, 2,
                2, 2, 4, 3, 4, 3, 3, 3, 3, 2, 3, 4, 2, 4, 3, 4, 3, 4, 4, 4
        };
    }
}
