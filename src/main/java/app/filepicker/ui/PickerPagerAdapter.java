/*
 * Supplies the file picker's tabbed pages. The tab count and titles come from a string array
 * resource. getItem maps positions to fragments in a fixed order: documents, pictures, video,
 * audio and others.
 */
package app.filepicker.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branoro.filepicker.R;
import com.branoro.filepicker.fragment.CategoryCommomFragment;
import com.branoro.filepicker.fragment.PictureFragment;
import com.branoro.filepicker.type.CategoryType;

public class PickerPagerAdapter extends FragmentPagerAdapter {

    public String[] tabTitles;

    public PickerPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        tabTitles = activity.getResources().getStringArray(R.array.file_picker_tabs);
    }

    @Override
    public int getCount() {
        // The count follows the resource array, not the cases handled in getItem.
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions beyond 4 fall back to a document page. If the array has more than five titles,
        // those extra tabs show document content under their own titles.
        switch (position) {
            case 0:
                return CategoryCommomFragment.create(CategoryType.DOCUMENT);
            case 1:
                return new PictureFragment();
            case 2:
                return CategoryCommomFragment.create(CategoryType.VIDEO);
            case 3:
                return CategoryCommomFragment.create(CategoryType.AUDIO);
            case 4:
                return CategoryCommomFragment.create(CategoryType.OTHERS);
            default:
                return CategoryCommomFragment.create(CategoryType.DOCUMENT);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be below the array length, otherwise an ArrayIndexOutOfBoundsException
        // is thrown.
        return tabTitles[position];
    }
}
