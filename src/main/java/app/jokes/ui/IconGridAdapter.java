/*
 * Backs a grid where cell i shows labels[i] with the drawable resource icons[i]. getView reuses
 * the recycled cell when one is given and inflates a new one only when convertView is null. It
 * then overwrites both the text and the image, so a reused cell never keeps the content of its
 * previous position.
 */
package app.jokes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.kannadajokes.R;

/**
 * Both arrays are indexed by the same position, so icons must be at least as long as labels,
 * which alone sets the count.
 */
public class IconGridAdapter extends BaseAdapter {
	private Context context;
	private final String[] labels;
	private final int[] icons;

	public IconGridAdapter(Context context, String[] labels, int[] icons) {
		this.context = context;
		this.icons = icons;
		this.labels = labels;
	}

	public int getCount() {
		return labels.length;
	}

	/**
	 * No item objects or stable ids are provided: getItem always returns null and getItemId always
	 * returns 0, so callers must work from the position alone.
	 */
	public Object getItem(int position) {
		return null;
	}
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View gridView;

		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			gridView = inflater.inflate(R.layout.single_grid, null);

		} else {
			gridView = convertView;
		}

		TextView textView = gridView.findViewById(R.id.grid_text);
		ImageView imageView = gridView
				.findViewById(R.id.grid_image);
		textView.setText(labels[position]);
		imageView.setImageResource(icons[position]);
		return gridView;

	}
}
