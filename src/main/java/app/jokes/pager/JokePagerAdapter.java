/*
 * Supplies a ViewPager with one page per string in the list, each page inflated from a layout
 * whose text view shows that string. instantiateItem adds the page to the container and returns
 * the view itself as the page's key. That is why isViewFromObject compares by identity and
 * destroyItem can cast the key back to a View to remove it.
 */
package app.jokes.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvivan.kannadajokes.R;

import java.util.List;

public class JokePagerAdapter extends PagerAdapter {
	private List<String> items;
	private LayoutInflater inflater;
	private Context context;

	public JokePagerAdapter(Context context, List<String> list) {

		this.items = list;
		this.context = context;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}


	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.list_sub_item_layout, container,
				false);
		String str = items.get(position);
		TextView textView = view.findViewById(R.id.subitem);
		textView.setText(str);


		container.addView(view);

		return view;

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
