package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velledor.terminal.R;

import java.util.List;

/**
 * The media preview's strip under the pager: one mark per page, the shown page's mark selected.
 * It reads the flags list it is given, so the caller changes the flags and notifies.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

    private final List<Boolean> selectedFlags;

    public ThumbnailAdapter(List<Boolean> selectedFlags) {
        this.selectedFlags = selectedFlags;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media_thumbnail, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Boolean.TRUE.equals treats a null flag as unselected instead of failing on unboxing.
        holder.mark.setSelected(Boolean.TRUE.equals(selectedFlags.get(position)));
    }

    @Override
    public int getItemCount() {
        // The strip has exactly one mark per flag, so the flags list sets the number of marks.
        return selectedFlags.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View mark;

        Holder(View itemView) {
            super(itemView);
            mark = itemView.findViewById(R.id.thumbnailMark);
        }
    }
}
