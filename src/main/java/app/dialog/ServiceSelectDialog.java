/*
 * A list picker dialog built from a fixed list of strings. The constructor runs initViews and then
 * initList, in that order, because initList uses listView and confirmView, which initViews looks
 * up. Tapping a row stores the selection in the SelectAdapter and enables the confirm button.
 * Confirm and cancel each close the dialog and then call their optional listener. Callers read the
 * chosen row through getSelectedIndex.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velledor.terminal.R;

import java.util.List;

public class ServiceSelectDialog extends Dialog {

    public View                               contentView;
    public TextView                           titleView;
    public TextView                           confirmView;
    public TextView                           cancelView;
    public ListView                           listView;
    public SelectAdapter<String>              adapter;
    public Context                            context;
    public List<String>                       items;
    public DialogInterface.OnClickListener    confirmListener;
    public DialogInterface.OnClickListener    cancelListener;

    /**
     * The items list is kept by reference and handed to the adapter, so the rows are built from
     * the caller's list.
     */
    public ServiceSelectDialog(Context context, List<String> items) {
        super(context);
        this.context = context;
        this.items = items;

        initViews(context);
        initList();
    }

    public void initList() {
        adapter = new SelectAdapter<>(context, items, R.layout.select_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the row that is already selected does nothing. Any other row enables
                // confirm the first time the selection changes. Whether confirm starts out
                // disabled depends on the layout.
                if (position != adapter.getSelected()) {
                    if (!confirmView.isEnabled()) {
                        confirmView.setEnabled(true);
                    }

                    adapter.setSelected(position);
                    // Without this refresh the rows would not redraw, and the new selection would
                    // not show on screen.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // This must run after setAdapter, because adjustListHeight returns without doing anything
        // when the list has no adapter.
        adjustListHeight(listView);
    }

    public void initViews(Context context) {
        // Android only accepts window features before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_dialog);
        contentView = findViewById(R.id.dialog_content);
        contentView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        titleView = (TextView) findViewById(R.id.dialog_title);

        confirmView = (TextView) findViewById(R.id.dialog_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });

        cancelView = (TextView) findViewById(R.id.dialog_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });

        listView = (ListView) findViewById(R.id.dialog_list);

        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        Window window = getWindow();
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);

        if (window != null) {
            window.setBackgroundDrawable(cd);
        }
    }

    /**
     * The dialog is dismissed before the listener runs. The listener receives this dialog and 0 as
     * the which argument, and onConfirm does the same.
     */
    public void onCancel() {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(this, 0);
        }
    }

    public void onConfirm() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(this, 0);
        }
    }

    /**
     * Sizes the list to show every row without scrolling. Each row is built fresh by the adapter
     * with no recycled view and is measured at its natural size. The height is the sum of the row
     * heights, plus 10 pixels, plus one divider between each pair of rows. For example, 3 rows of
     * 48 px with a 2 px divider give 144 + 10 + 2 × 2 = 158.
     */
    public final void adjustListHeight(ListView listview) {
        ListAdapter adapter = listview.getAdapter();
        if (adapter == null) {
            return ;
        }

        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listview);
            // Passing UNSPECIFIED as both the width and the height spec lets each row report its
            // own preferred size.
            int availableWidth = View.MeasureSpec.UNSPECIFIED;
            item.measure(availableWidth, availableWidth);

            height += item.getMeasuredHeight();
        }

        height += 10;

        ViewGroup.LayoutParams params = listview.getLayoutParams();
        // getLayoutParams must return an object here, which holds once setContentView has placed
        // the list inside its parent layout.
        params.height = height + (listview.getDividerHeight() * (adapter.getCount() - 1));

        listview.setLayoutParams(params);
    }

    /**
     * Before any tap, this returns whatever initial selection the adapter reports.
     */
    public int getSelectedIndex() {
        return adapter.getSelected();
    }

    public void setCancelListener(DialogInterface.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setConfirmListener(DialogInterface.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
