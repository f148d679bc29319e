/*
 * Lists other apps in a RecyclerView, each row showing an app's title and an image that Picasso
 * loads from the model's image value. Every bind replays a button animation on the row and sets a
 * click listener that opens the app's URL with ACTION_VIEW.
 */
package app.jokes.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.Model.OtherApps;
import com.torvivan.kannadajokes.R;

import java.util.List;

import com.squareup.picasso.Picasso;

public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.ItemViewHolder> {
    List<OtherApps> apps;
    Context context;
    public OtherAppsAdapter(Context context, List<OtherApps> apps) {
        this.context = context;
        this.apps = apps;
    }

    /**
     * Holds the title and image views, found once per inflated row, so binding does not search the
     * layout again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView);
            image = itemView.findViewById(R.id.imageView);
        }
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.title.setText(apps.get(position).getTitle());
        Picasso.with(context).load(apps.get(position).getImage()).into(holder.image);
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.btn_animation));
        // The listener captures the position passed to this bind, and the row gets a new listener
        // each time it is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(apps.get(position).getUrl()));
                // FLAG_ACTIVITY_NEW_TASK lets the URL open even when context is not an Activity,
                // which Android requires when starting an activity from any other context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return apps.size();
    }
}
