/*
 * Series 22's data for SeriesActivity, kept in a separate package and importing it. The overrides
 * are protected, so they still replace the base class's abstract hooks. getLevel's "22" selects
 * the s22 and a22 asset folders, and the key and option counts follow question order.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import com.calsario.drivingschool.Levels.SeriesActivity;

/**
 * Series 22: its data for SeriesActivity. The key is a placeholder.
 */
public class Level22 extends SeriesActivity {

    @Override
    protected String getLevel() {
        return "22";
    }

    @Override
    protected String[] getAnswerKey() {
        // Entry 17, "[1, 2, 4]", needs three options ticked. It belongs to a question that shows
        // all four options, so option 4 is visible.
        return new String[]{
                "[2, 3]", "[1, 2]", "[1, 2]", "[4, 0]", "[1, 0]", "[2, 3]", "[2, 0]", "[1, 3]",
                "[3, 4]", "[1, 0]", "[1, 3]", "[1, 3]", "[4, 0]", "[2, 0]", "[2, 0]", "[1, 2]",
                "[1, 2, 4]", "[1, 2]", "[1, 2]", "[3, 0]", "[2, 0]", "[2, 0]", "[4, 0]", "[3, 0]",
                "[1, 2]", "[2, 3]", "[1, 0]", "[1, 0]", "[4, 0]", "[3, 4]", "[1, 3]", "[3, 0]",
                "[2, 0]", "[1, 0]", "[1, 0]", "[1, 0]", "[2, 0]", "[2, 0]", "[1, 0]", "[2, 0]"
        };
    }

    @Override
    protected int[] getOptionsShown() {
        return new int[]{
                3, 2, 3, 4, 3, 4, 3, 3, 4, 2, 3, 3, 4, 3, 3, 3, 4, 2, 2, 3,
                4, 3, 4, 3, 2, 3, 2, 3, 4, 4, 3, 3, 2, 3, 4, 3, 3, 2, 2, 4
        };
    }
}
