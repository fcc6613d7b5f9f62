package app.player.mode;

import ids.Layouts;
import ids.ResIds;

/**
 * Supplies fixed layout and view ids to the mode logic.
 */
public final class DefaultModeApplier extends ModeApplier {
    @Override
    public int getDefaultValue() {
        return Layouts.modeLayout;
    }

    @Override
    public int getFirstValue() {
        return ResIds.firstModeId;
    }

    @Override
    public int getSecondValue() {
        return ResIds.secondModeId;
    }

    @Override
    public int getThirdValue() {
        return ResIds.thirdModeId;
    }
}
