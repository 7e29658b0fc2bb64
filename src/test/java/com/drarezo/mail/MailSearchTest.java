package com.drarezo.mail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.activity.MessageSearch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Searching bob's mail for a word finds the mail that has it, and the word is kept as history. */
public class MailSearchTest extends MailTestBase {

    @Test
    public void searchFindsTheMailWithTheWord() throws Exception {
        mailToBob("Lunch on Friday", "Shall we meet at noon?");
        mailToBob("Budget review", "The invoice totals are in the sheet.");
        Account account = bindAccount();
        waitFor(() -> {
            try {
                return account.getLocalStore().getFolder("INBOX").getUids().size() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSearch.class)
                .putExtra("account_uuid", account.getUuid()).putExtra("folder_name", "INBOX");
        MessageSearch search = Robolectric.buildActivity(MessageSearch.class, intent).setup().get();
        search.searchText.setText("invoice");
        search.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        results.measure(1080, 1920);
        results.layout(0, 0, 1080, 1920);
        assertEquals("Budget review", ((TextView) results.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("[\"invoice\"]", search.getSharedPreferences(String.format(MessageSearch.PRE_USER_NAME, account.getUuid()), 0)
                .getString(MessageSearch.USER_SEARCH_HISTORY, null));
    }
}
