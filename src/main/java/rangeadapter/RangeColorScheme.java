package rangeadapter;

import android.graphics.Color;

/** The range calendar's colours, shared by the week header and the month bodies. */
public class RangeColorScheme {

    public int weekTextColor = Color.parseColor("#999999");
    public int dayTextColor = Color.parseColor("#333333");
    public int selectedTextColor = Color.WHITE;
    /**
     * Marks the start and end days, while rangeBackgroundColor fills the days between them.
     */
    public int selectedBackgroundColor = Color.parseColor("#FF680A");
    public int rangeBackgroundColor = Color.parseColor("#FFE8D9");
}
