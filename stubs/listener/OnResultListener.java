// Stand-in for the picture selector's result callback (the library is not served by Maven): the
// picked items, or a cancel.
package listener;

import java.util.List;

public interface OnResultListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
