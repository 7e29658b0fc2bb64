/*
 * Binds rows of a message cursor into swipeable list items, with search-keyword highlighting. Each
 * row shows the sender (or the recipients in the sent folder), subject, preview and date, plus
 * read, flag and attachment markers. Swipe action buttons and row clicks move the cursor to the
 * clicked row and pass it, with the message id, to listener interfaces the owner sets. Edit mode
 * shows checkboxes and keeps a set of selected message uids; each selection change rebuilds a
 * summary and delivers it on the main thread. Many methods walk the shared cursor and leave it
 * moved, so code that reads a row must position the cursor itself.
 */
package com.drarezo.mail.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Folder;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.mailstore.DatabasePreviewType;
import com.drarezo.mail.utils.DateUtil;
import com.drarezo.mail.view.AlphabetImageView;
import com.drarezo.mail.view.SelectBottomBar;
import com.drarezo.util.StringUtils;
import com.drarezo.widget.adapter.RecyclerViewCursorSwipeAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MessageListAdapter extends RecyclerViewCursorSwipeAdapter<MessageListAdapter.ViewHolder> {
    private Context mContext;
    private Preferences mPreferences;
    private Folder mFolder;
    private OnOptionListener mOnOptionListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnClickCheckListener mOnClickCheckListener;
    private boolean mEditMode = false;
    /**
     * Uids (cursor column 1) of the rows selected in edit mode. It is a set, so selecting the same
     * uid twice keeps one entry.
     */
    private HashSet<String> mSelectList;
    private boolean mSwipeEnabled = true;
    /**
     * Search text used to highlight the sender, subject and preview of every bound row.
     */
    private String mKeyword;
    /**
     * Difference between the item count of the adapter set on the RecyclerView and this adapter's
     * own count. Layout positions are shifted by this amount to reach cursor rows.
     */
    private int offset;
    /**
     * Account of the first bound row. It is looked up once and reused for every later row to get
     * the trash, drafts and sent folder names.
     */
    private Account mAccount;

    public MessageListAdapter(@NonNull Context context, Cursor cursor, Folder folder) {
        super(cursor);
        mContext = context;
        mFolder = folder;
        mPreferences = Preferences.getPreferences(context);
        mSelectList = new HashSet<>();

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Example: the RecyclerView's adapter reports 12 items and this adapter has 10 rows.
        // Offset is then 2, and layout position 5 maps to cursor row 3. When this adapter is
        // itself the RecyclerView's adapter, the offset is 0.
        offset = recyclerView.getAdapter().getItemCount() - getItemCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor cursor) {
        // Columns are read by fixed index: 0 id, 1 uid, 3 subject, 4 date, 5 and 6 packed from and
        // to addresses, 8 read, 9 flagged, 12 attachment count, 14 preview type, 15 preview text,
        // 17 account uuid, 18 folder name.
        String accountUuid = cursor.getString(17);
        if (mAccount == null) {
            mAccount = mPreferences.getAccount(accountUuid);
        }
        String fromList = cursor.getString(5);
        String toList = cursor.getString(6);
        Address[] fromAddress = Address.unpack(fromList);
        Address[] toAddress = Address.unpack(toList);
        CharSequence name;
        // Only the first from address is used. It shows the no-sender text when there is no
        // address, or when it has no personal name and its address is empty or the literal text
        // "null". Otherwise its personal name is preferred over the bare address.
        if (fromAddress.length == 0 || TextUtils.isEmpty(fromAddress[0].getPersonal()) && (TextUtils.isEmpty(fromAddress[0].getAddress()) || TextUtils.equals(fromAddress[0].getAddress(), "null"))) {
            name = mContext.getResources().getString(R.string.general_no_sender);
        } else {
            if (!TextUtils.isEmpty(fromAddress[0].getPersonal())) {
                name = fromAddress[0].getPersonal();
            } else {
                name = fromAddress[0].getAddress();
            }
        }
        String date = DateUtil.getFormatTime(mContext, cursor.getLong(4));
        String subject = cursor.getString(3);
        if (TextUtils.isEmpty(subject)) {
            subject = mContext.getString(R.string.general_no_subject);
        }
        boolean read = cursor.getInt(8) == 1;
        boolean flagged = cursor.getInt(9) == 1;
        boolean attachment = cursor.getInt(12) > 0;
        String uid = cursor.getString(1);
        CharSequence head = name.toString();
        // Subject and preview are cut to at most 30 characters before highlighting. A 45-character
        // subject shows its first 30; a 12-character one shows whole. Keyword matches past the cut
        // get no color.
        CharSequence title = subject.substring(0, Math.min(30, subject.length()));
        String preview = getPreview(cursor);
        String plan = preview.substring(0, Math.min(30, preview.length()));
        title = StringUtils.setKeywordColor(holder.itemView.getContext(), title.toString(), mKeyword, R.color.mail_button_color);
        head = StringUtils.setKeywordColor(holder.itemView.getContext(), head.toString(), mKeyword, R.color.mail_button_color);
        CharSequence body = StringUtils.setKeywordColor(holder.itemView.getContext(), plan, mKeyword, R.color.mail_button_color);
        holder.sender.setText(head);
        holder.headImg.setText(name, ContextCompat.getColor(mContext, R.color.mail_button_color));
        holder.title.setText(title);
        holder.attachment.setVisibility(attachment ? View.VISIBLE : View.GONE);
        holder.date.setText(date);
        holder.flag.setVisibility(flagged ? View.VISIBLE : View.GONE);

        // A row whose highlighted preview is empty shows a fixed no-content text instead.
        if (TextUtils.isEmpty(body)) {
            holder.body.setText(R.string.mail_compose_no_content);
        } else {
            holder.body.setText(body);
        }
        holder.unread.setVisibility(read ? View.GONE : View.VISIBLE);
        holder.flagButton.setText(flagged ? R.string.mail_list_unflag : R.string.mail_list_flag);
        holder.readButton.setText(read ? R.string.mail_list_mark_unread : R.string.mail_list_mark_read);
        // The folder's role is found by comparing its name with the account's folder names. In
        // trash, the delete button gets a different label. In trash and drafts alike, the read and
        // flag buttons are hidden.
        boolean isTrash = android.text.TextUtils.equals(mFolder.getName(), mAccount.getTrashFolderName());
        if (isTrash) {
            holder.deleteButton.setText(R.string.mail_list_delete);
        } else {
            holder.deleteButton.setText(R.string.delete_action);
        }

        if (isTrash || TextUtils.equals(mFolder.getName(), mAccount.getDraftsFolderName())) {
            holder.flagButton.setVisibility(View.GONE);
            holder.readButton.setVisibility(View.GONE);
        } else {
            holder.flagButton.setVisibility(View.VISIBLE);
            holder.readButton.setVisibility(View.VISIBLE);
        }

        // In the sent folder, the sender text is replaced by the recipients, each shown by
        // personal name or else address. They are joined by commas without spaces: a recipient
        // with personal name P and an address-only one q give "P,q". This text has no keyword
        // highlight, and an empty recipient list shows the no-sender text.
        if (android.text.TextUtils.equals(mFolder.getName(), mAccount.getSentFolderName())) {
            StringBuilder stringBuilder = new StringBuilder();
            if (toAddress.length == 0) {
                stringBuilder.append(mContext.getResources().getString(R.string.general_no_sender));
            } else {
                for (int i = 0; i < toAddress.length; i++) {
                    MLog.d("MessageListAdapter:" + toAddress[i].getPersonal() + "--" + toAddress[i].getAddress());

                    if (!android.text.TextUtils.isEmpty(toAddress[i].getPersonal())) {
                        stringBuilder.append(toAddress[i].getPersonal());
                    } else {
                        stringBuilder.append(toAddress[i].getAddress());
                    }
                    if (i != toAddress.length - 1)
                        stringBuilder.append(",");
                }
            }
            holder.sender.setText(stringBuilder);
        }

        if (mEditMode) {
            holder.checkbox.setVisibility(View.VISIBLE);
            // Holders are reused for other rows, so the checkbox state is set on every bind from
            // the selection set, keyed by uid.
            boolean isCheck = mSelectList.contains(cursor.getString(1));
            holder.checkbox.setChecked(isCheck);
            holder.swipeLayout.setSwipeEnabled(false);

        } else {
            holder.checkbox.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(true);

        }
        if (!mSwipeEnabled) {
            holder.swipeLayout.setSwipeEnabled(false);

        } else {
            holder.swipeLayout.setSwipeEnabled(true);
        }
        // Listeners are replaced on every bind and capture this holder and the shared cursor. At
        // click time they find their row from the holder's layout position, not from the position
        // at bind time.
        holder.checkbox.setOnClickListener(view -> onCheck((CheckBox) view, cursor, uid));

        holder.readButton.setOnClickListener(view -> {
            closeItem(holder.swipeLayout);
            if (mOnOptionListener != null) {
                // Id and read state are read right after repositioning and captured as values. The
                // callback is posted to run 200 ms later, and by then other code may have moved
                // the shared cursor.
                int position = moveCursorToViewHolderPosition(holder, cursor);
                long messageId = cursor.getLong(0);
                boolean isRead = cursor.getInt(8) == 1;
                holder.swipeLayout.postDelayed(() -> mOnOptionListener.onRead(position, cursor, messageId, isRead), 200L);
            }
        });
        holder.flagButton.setOnClickListener(view -> {
            closeItem(holder.swipeLayout);
            if (mOnOptionListener != null) {
                int position = moveCursorToViewHolderPosition(holder, cursor);
                long messageId = cursor.getLong(0);
                // Column 9, the flagged state, is captured here and passed as onFlag's last
                // argument.
                boolean isFlag = cursor.getInt(9) == 1;
                holder.swipeLayout.postDelayed(() -> mOnOptionListener.onFlag(position, cursor, messageId, isFlag), 200L);
            }

        });
        holder.deleteButton.setOnClickListener(view -> {
            removeShownLayouts(holder.swipeLayout);
            closeItem(holder.swipeLayout);
            if (mOnOptionListener != null) {
                int position = moveCursorToViewHolderPosition(holder, cursor);
                long messageId = cursor.getLong(0);
                holder.swipeLayout.postDelayed(() -> mOnOptionListener.onDelete(position, cursor, messageId), 200L);
            }
        });
        holder.containerView.setOnClickListener(view -> {
            if (mEditMode) {
                // In edit mode, a row tap acts as a tap on its checkbox, which runs onCheck
                // through the checkbox listener.
                holder.checkbox.performClick();
                return;
            }
            if (mOnItemClickListener != null) {
                int position = moveCursorToViewHolderPosition(holder, cursor);
                mOnItemClickListener.onItemClick(position, cursor);
            }
        });

        holder.containerView.setOnLongClickListener(view -> {
            // The long click is consumed only when a listener handles it. In edit mode, or with no
            // listener, false leaves the event unconsumed.
            if (!mEditMode && mOnItemLongClickListener != null) {
                int position = moveCursorToViewHolderPosition(holder, cursor);
                mOnItemLongClickListener.onItemLongClick(position, cursor);
                return true;
            }
            return false;
        });
        // Backgrounds alternate by cursor row parity. They are set on every bind because holders
        // are reused.
        if (cursor.getPosition() % 2 == 1) {
            //奇数
            holder.containerView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.selector_list_item));
        } else {
            holder.containerView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.mc_mail_selector_list_item_odd));
        }

    }

    /**
     * Subtracts offset from the holder's layout position, moves the shared cursor to that row and
     * returns the row index. Listeners receive this index as their position.
     */
    private int moveCursorToViewHolderPosition(RecyclerView.ViewHolder holder, Cursor cursor) {
        int pos = holder.getLayoutPosition() - offset;
        cursor.moveToPosition(pos);
        return pos;
    }

    /**
     * Chooses the preview from the type stored in column 14. NONE gives an empty string, ENCRYPTED
     * a fixed resource text, and TEXT the stored preview in column 15. Any other type ends in an
     * AssertionError.
     */
    private String getPreview(Cursor cursor) {
        DatabasePreviewType type = DatabasePreviewType.fromDatabaseValue(
                cursor.getString(14));

        switch (type) {
            case NONE: {
                return "";
            }
            case ENCRYPTED: {
                return mContext.getString(R.string.preview_encrypted);
            }
            case TEXT: {
                return cursor.getString(15);
            }
        }

        throw new AssertionError("Unknown preview type: " + type);
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        mOnOptionListener = onOptionListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnClickCheckListener(OnClickCheckListener onClickCheckListener) {
        mOnClickCheckListener = onClickCheckListener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public void setEditMode(boolean editMode) {
        // The selection is cleared on every call, even when the mode is unchanged. All rows are
        // then rebound so checkbox visibility and swipe state follow the new mode.
        mSelectList.clear();
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    private void onCheck(CheckBox checkBox, Cursor cursor, String key) {
        // With no subscribeOn, the map step runs at once on the clicking thread, so the set is
        // updated before this method returns. The filter only skips the callback when no listener
        // is set, and the callback is posted to the main thread. Building the state walks the
        // whole cursor.
        Flowable.just(cursor)
                .map(cursor1 -> {
                    if (checkBox.isChecked()) {
                        mSelectList.add(key);
                    } else {
                        mSelectList.remove(key);
                    }
                    return getSelectItemState();
                }).filter(selectItemState -> mOnClickCheckListener != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectItemState -> mOnClickCheckListener.onClickCheck(selectItemState));

    }

    /**
     * Builds the selection-bar summary. Total is this adapter's item count and the selected count
     * is the set size. The unread and unflagged flags come from counting over the selected rows.
     */
    private SelectBottomBar.SelectItemState getSelectItemState() {
        SelectMessageList selectMessageList = getSelectMessageList();

        SelectBottomBar.SelectItemState selectItemState = new SelectBottomBar.SelectItemState();
        selectItemState.total = getItemCount();
        selectItemState.selectCount = mSelectList.size();
        selectItemState.hasUnRead = selectMessageList.unreadCount > 0;
        selectItemState.hasUnFlagged = selectMessageList.unFlaggedCount > 0;
        return selectItemState;
    }

    public void selectAll(boolean isChecked) {
        // Checking adds the uid of every cursor row to the set, and unchecking empties it.
        // Rebinding the rows and telling the listener both happen in the subscriber, on the main
        // thread.
        Flowable.just(isChecked)
                .map(isChecked1 -> {
                    if (isChecked1) {
                        // The do-while loop only runs when the cursor holds at least one row.
                        // These loops also leave
                        // the cursor at its end, so anything that reads it later has to reposition
                        // it first.
                        getCursor().moveToFirst();
                        if (getCursor().getCount() > 0) do {
                            String key = getCursor().getString(1);
                            if (!mSelectList.contains(key)) {
                                mSelectList.add(key);
                            }

                        } while (getCursor().moveToNext());
                    } else {
                        mSelectList.clear();
                    }
                    return getSelectItemState();
                }).filter(selectItemState -> mOnClickCheckListener != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectItemState -> {
                    notifyDataSetChanged();
                    mOnClickCheckListener.onClickCheck(selectItemState);
                });

    }


    public boolean getEditMode() {
        return mEditMode;
    }

    /**
     * Returns true at the first selected row whose read column is not 1, and the loop stops there.
     * An empty cursor or empty selection gives false.
     */
    public boolean hasUnread() {
        getCursor().moveToFirst();
        boolean hasUnread = false;
        if (getCursor().getCount() > 0) do {
            boolean isRead = getCursor().getInt(8) == 1;
            if (mSelectList.contains(getCursor().getString(1))) {
                if (!isRead) {
                    hasUnread = true;
                }
            }
        } while (getCursor().moveToNext() && !hasUnread);
        return hasUnread;
    }

    /**
     * Same walk as hasUnread, but on the flagged column: true at the first selected row whose flag
     * is not 1.
     */
    public boolean hasUnflagged() {
        getCursor().moveToFirst();
        boolean hasUnflagged = false;
        if (getCursor().getCount() > 0) do {
            boolean flagged = getCursor().getInt(9) == 1;
            if (mSelectList.contains(getCursor().getString(1))) {
                if (!flagged) {
                    hasUnflagged = true;
                }
            }
        } while (getCursor().moveToNext() && !hasUnflagged);
        return hasUnflagged;
    }


    /**
     * Returns the ids (column 0) of selected rows in cursor order. Every row whose uid is in the
     * set counts, so two rows sharing a uid both add their ids.
     */
    public List<Long> getSelectMessageIdList() {
        List<Long> list = new ArrayList<>();
        getCursor().moveToFirst();
        if (getCursor().getCount() > 0) do {
            String key = getCursor().getString(1);
            if (mSelectList.contains(key)) {
                list.add(getCursor().getLong(0));
            }
        } while (getCursor().moveToNext());
        return list;
    }

    /**
     * Builds one reference per selected row from its account uuid, folder name and uid, and counts
     * unread and unflagged rows along the way. Example: three selected rows with read values 1, 0,
     * 0 and flagged values 1, 1, 0 give unreadCount 2 and unFlaggedCount 1.
     */
    public SelectMessageList getSelectMessageList() {
        SelectMessageList messageList = new SelectMessageList();
        List<MessageReference> list = new ArrayList<>();
        getCursor().moveToFirst();
        if (getCursor().getCount() > 0) do {
            String key = getCursor().getString(1);
            if (mSelectList.contains(key)) {
                String accountUuid = getCursor().getString(17);
                String folderName = getCursor().getString(18);
                String uid = getCursor().getString(1);
                boolean isRead = getCursor().getInt(8) == 1;
                boolean isFlag = getCursor().getInt(9) == 1;

                if (!isRead) {
                    messageList.unreadCount++;
                }
                if (!isFlag) {
                    messageList.unFlaggedCount++;
                }
                list.add(new MessageReference(accountUuid, folderName, uid, null));
            }
        } while (getCursor().moveToNext());
        messageList.messageReferences = list;
        return messageList;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @NonNull
    public static CharSequence setKeywordColor(@NonNull Context context, @NonNull String text, @NonNull String keyword, @ColorRes int color) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int position = 0;
        while (position > -1) {
            position = text.indexOf(keyword, position);
            if (position != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), position, Math.min(text.length(), position + keyword.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                position = position + keyword.length();
            }

        }
        return spannableStringBuilder;

    }

    public interface OnOptionListener {
        void onRead(int position, Cursor cursor, long id, boolean isRead);

        /**
         * The last argument receives the row's flagged state (column 9), whatever the parameter is
         * called.
         */
        void onFlag(int position, Cursor cursor, long id, boolean isRead);

        void onDelete(int position, Cursor cursor, long id);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Cursor cursor);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, Cursor cursor);
    }

    public interface OnClickCheckListener {
        void onClickCheck(SelectBottomBar.SelectItemState selectItemState);
    }

    /**
     * Filled by getSelectMessageList: the counts start at zero and grow per selected row, and the
     * reference list is set after the walk.
     */
    public static class SelectMessageList {
        public int unreadCount = 0;
        public int unFlaggedCount = 0;
        public List<MessageReference> messageReferences;
    }

    /**
     * Row views, filled by ButterKnife.bind through the binding class, which looks each id up in
     * the row layout. The fields are not private because that binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_root)
        View containerView;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.head_img)
        AlphabetImageView headImg;
        @BindView(R.id.unread)
        View unread;
        @BindView(R.id.sender)
        TextView sender;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.attachment)
        AppCompatImageView attachment;
        @BindView(R.id.flag)
        AppCompatImageView flag;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.body)
        TextView body;
        @BindView(R.id.action_container)
        View actionContainer;
        @BindView(R.id.action_read)
        AppCompatTextView readButton;
        @BindView(R.id.action_flag)
        AppCompatTextView flagButton;
        @BindView(R.id.action_delete)
        AppCompatTextView deleteButton;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
