/*
 * Supplies one fixed view-model class name string to the lookup factory.
 */
package viewmodel;

public final class PublishViewModelNames {
    public static String getViewModelName() {
        return "com.android.app.viewmodel.publication.CommodityPublishVM";
    }
}
