/*
 * Keeps a numeric mode and sets which of three subclass-supplied views is visible in a view
 * holder. For mode 1, apply hides all three views. For modes 2, 3 and 4 it shows the first, second
 * or third view and hides the other two. Any other mode leaves visibility unchanged. Subclasses
 * supply only the ids, and setMode and setFlag change state that later apply and isActive calls
 * read.
 */
package app.player.mode;

import app.adapter.BaseViewHolder;

public abstract class ModeApplier {
    public int mode;
    public boolean flag;

    public ModeApplier() {
        // The starting mode of 1 means that calling apply before any setMode hides every view.
        this.mode = 1;
        this.flag = false;
    }

    /**
     * Callers set the mode first. For example, setMode(3) followed by apply shows the second view
     * and hides the first and third.
     */
    public void apply(BaseViewHolder baseViewHolder) {
        switch(this.mode) {
            case 1: 
                this.applyFirst(baseViewHolder, false);
                this.applySecond(baseViewHolder, false);
                this.applyThird(baseViewHolder, false);
                return;

            case 2: 
                this.applyFirst(baseViewHolder, true);
                this.applySecond(baseViewHolder, false);
                this.applyThird(baseViewHolder, false);
                return;

            case 3: 
                this.applyFirst(baseViewHolder, false);
                this.applySecond(baseViewHolder, true);
                this.applyThird(baseViewHolder, false);
                return;

            case 4: {
                this.applyFirst(baseViewHolder,false);
                this.applySecond(baseViewHolder,false);
                this.applyThird(baseViewHolder,true);
                return;
            }
            default:
                return;
        }
    }

    public final void applyFirst(BaseViewHolder baseViewHolder, boolean z) {
        baseViewHolder.setVisible(getFirstValue(), z);
    }

    public abstract int getDefaultValue();

    public abstract int getFirstValue();

    public int getMode() {
        return this.mode;
    }

    public abstract int getSecondValue();

    public abstract int getThirdValue();

    public final boolean isActive() {
        // This is true when the subclass has no third view or the flag is set. For example, a
        // third id of 0 with the flag false still gives true.
        return getThirdValue() == 0 || this.flag;
    }

    public final void setFlag(boolean z) {
        this.flag = z;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    public final void applySecond(BaseViewHolder baseViewHolder, boolean z) {
        baseViewHolder.setVisible(getSecondValue(), z);
    }

    public final void applyThird(BaseViewHolder baseViewHolder, boolean z) {
        int thirdValue = getThirdValue();
        // a third value of 0 means there is no third view
        if (thirdValue != 0) {
            baseViewHolder.setVisible(thirdValue, z);
        }
    }
}
