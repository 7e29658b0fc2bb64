/*
 * Shows the messages of one session that match a keyword by hosting a RecordLoaderFragment in a
 * bare FrameLayout. The session id, keyword and title come from the launching intent. The activity
 * adds a SQL query description (path, projection, selection, arguments, order) to those extras and
 * hands the whole bundle to the fragment as its arguments.
 */
package com.drarezo.search;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarezo.search.fragment.RecordLoaderFragment;
import com.drarezo.util.SqlUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.wrap.R;

public class SearchLoaderActivity extends McBaseActivity {

    public static final String EXTRA_SID = "sid";
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_NAME = "name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // -1 for both sizes is MATCH_PARENT, so the container fills the window.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.setId(R.id.frame_container);
        setContentView(frameLayout);
        String keyword =getIntent().getStringExtra(EXTRA_KEYWORD);
        setToolbarTitle(getIntent().getStringExtra(EXTRA_NAME));
        RecordLoaderFragment fragment = RecordLoaderFragment.newInstance();
        getIntent().putExtra("path","/table/message,json_each(content)");
        // The CASE turns each message body into a JSON array of objects with a 'text' key, picking
        // the source field by subType. json_each in the path then yields one row per array element
        // for the LIKE test.
        getIntent().putExtra("projection",new String[]{"CASE WHEN message.subType = 1 THEN json_array(json_object('text',message.body)) WHEN message.subType = 7 THEN json_array(json_object('text',json_extract(message.body,'$.fName'))) WHEN message.subType = 11 THEN message.body WHEN message.subType = 2 THEN json_array(json_object('text',json_extract(message.body,'$.title'))) END AS content ,message.* "});
        // Wraps the escaped keyword in % for a substring match, e.g. "abc" becomes "%abc%"; the
        // selection declares '/' as the LIKE escape character.
        String likeText = "%"+SqlUtils.sqliteEscape(keyword)+"%";
        getIntent().putExtra("selection","(message.type = 1 OR message.type = 7 OR message.type = 11 OR message.type = 2 )AND message.sid = ? AND message.visible = 1 AND message.msgDeliveryState <> 3 AND message.msgIsDeleted = 0 AND (json_extract(json_each.value,'$.text') LIKE ? ESCAPE '/' OR message.fName LIKE ? ESCAPE '/' )");
        // The order must follow the ? placeholders: session id, then the same pattern once for the
        // element text and once for fName.
        getIntent().putExtra("selectionArgs",new String[]{getIntent().getStringExtra(EXTRA_SID), likeText,likeText});
        getIntent().putExtra("sortOrder","message.timestamp desc");
        // Runs after every putExtra above, so the arguments carry the query description.
        fragment.setArguments(getIntent().getExtras());
        fragment.setKeyword(keyword);
        // On recreation the fragment manager restores the earlier fragment, so only that restored
        // fragment is given the keyword.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container,fragment).commit();
        } else if (getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof RecordLoaderFragment) {
            ((RecordLoaderFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container)).setKeyword(keyword);
        }
    }
}
