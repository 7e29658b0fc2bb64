package kotlinx.android.synthetic.main.p_contacts_fragment_choose_index

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendetro.izijin.R

/*
 * The views of layout p_contacts_fragment_choose_index, as the kotlin-android-extensions plugin (not served)
 * would give them to a fragment: each a findViewById on the fragment's view.
 */

val Fragment.index_list: RecyclerView
    get() = requireView().findViewById(R.id.index_list)
