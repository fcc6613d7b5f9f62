/*
 * Binds ModeApplier to one layout resource and the three view ids inside it that modes 2, 3 and 4
 * each show alone.
 */
package app.player.mode;

import com.velledor.terminal.R;

public final class DefaultModeApplier extends ModeApplier {
    @Override
    public int getDefaultValue() {
        return R.layout.layout_load_more_mode;
    }

    @Override
    public int getFirstValue() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getSecondValue() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getThirdValue() {
        return R.id.load_more_load_end_view;
    }
}
