package moregame.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.GameEntry;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.tracking.ClickTracker;

import com.tt.miniapp.game.more.MoreGameManager;

import java.util.List;

/**
 * The rows of the more-games dialog: one game each, with its icon, name and description. The first
 * row gets the first padding on top, the last the third padding at the bottom, the others the
 * second. A tap opens the game.
 */
public class MoreGameAdapter extends RecyclerView.Adapter<MoreGameAdapter.GameHolder> {

    public List<GameEntry> games;
    public final int firstPadding;
    public final int secondPadding;
    public final int thirdPadding;

    public MoreGameAdapter(List<GameEntry> games, int firstPadding, int secondPadding, int thirdPadding) {
        this.games = games;
        this.firstPadding = firstPadding;
        this.secondPadding = secondPadding;
        this.thirdPadding = thirdPadding;
    }

    @NonNull
    @Override
    public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.microapp_m_dialog_more_game_item, parent, false);
        return new GameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameHolder holder, int position) {
        final GameEntry entry = games.get(position);
        holder.title.setText(entry.appInfo.appName);
        holder.desc.setText(!TextUtils.isEmpty(entry.recommendText) ? entry.recommendText : entry.desc);
        if (!TextUtils.isEmpty(entry.appInfo.icon)) {
            holder.icon.setImageURI(android.net.Uri.parse(entry.appInfo.icon));
        }
        int top = position == 0 ? firstPadding : secondPadding;
        int bottom = position == getItemCount() - 1 ? thirdPadding : 0;
        holder.itemView.setPadding(holder.itemView.getPaddingLeft(), top, holder.itemView.getPaddingRight(), bottom);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                MoreGameManager.inst().getDialogHelper().jump2Game(entry.appInfo, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return games == null ? 0 : games.size();
    }

    public static class GameHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView desc;

        public GameHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.microapp_m_item_icon);
            title = itemView.findViewById(ViewIds.microapp_m_item_title);
            desc = itemView.findViewById(ViewIds.microapp_m_item_desc);
        }
    }
}
