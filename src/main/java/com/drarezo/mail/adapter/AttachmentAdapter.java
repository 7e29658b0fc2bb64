/*
 * Feeds a RecyclerView with mail attachments and draws each one either as a calendar card or as a
 * regular file row. getItemViewType asks IcsHelper which kind an item is, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Calendar items are parsed on an io
 * thread, and the result is written to the views on the main thread. mAttachments is the only row
 * state. The add, remove and replace methods each change it and then send the matching notify
 * call, so only the affected row is redrawn.
 */
package com.drarezo.mail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarezo.log.MLog;
import com.drarezo.mail.R;
import com.drarezo.mail.R2;
import com.drarezo.mail.helper.FileHelper;
import com.drarezo.mail.mailstore.AttachmentViewInfo;
import com.drarezo.mail.mailstore.IAttachment;
import com.drarezo.mail.mailstore.LocalBodyPart;
import com.drarezo.mail.mailstore.MessageViewInfo;
import com.drarezo.mail.utils.IcsHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_COMMON = 0;
    private static final int VIEW_TYPE_ICS = 1;

    /**
     * Positions given to the notify calls are indexes into this list, so the list and the
     * RecyclerView stay in step only when changes go through this class's methods.
     */
    private List<IAttachment> mAttachments = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    /**
     * Read only when a row is bound. setEdit sends no notify call, so rows already on screen keep
     * their old delete-button state until they are bound again.
     */
    private boolean isEdit;

    public AttachmentAdapter() {
    }

    /**
     * The attachments are copied into this adapter's own list. A null info or a null list leaves
     * the adapter empty.
     */
    public AttachmentAdapter(MessageViewInfo messageViewInfo) {
        if (messageViewInfo != null && messageViewInfo.attachments != null) {
            mAttachments.addAll(messageViewInfo.attachments);
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout: calendar items get the ics card,
        // and everything else gets the file row.
        if (viewType == VIEW_TYPE_ICS) {
            return new IcsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_attachment_ics, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_attachment, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        IAttachment item = getItem(position);
        // The two constants returned here are the only values onCreateViewHolder checks for.
        return IcsHelper.isIcsAttachment(item) ? VIEW_TYPE_ICS : VIEW_TYPE_COMMON;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // When the first payload is an Integer, as notifyAttachmentDownloadProgress sends, it is
        // taken out and no full rebind runs. An empty payload list or any other payload falls back
        // to the full bind below.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Integer) {
            Integer i = (Integer) payloads.get(0);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IAttachment attachment = getItem(position);
        if (holder == null) {
            return;
        }
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // The delete button is shown only in edit mode. GONE removes it from the layout
            // entirely.
            itemHolder.delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            itemHolder.name.setText(attachment.getFileName());
            itemHolder.size.setText(Formatter.formatFileSize(itemHolder.itemView.getContext(), attachment.getSize()));
            // A downloaded file gets an icon chosen from its file name. A file whose content is
            // not available yet gets the not-downloaded icon.
            itemHolder.icon.setImageResource(attachment.isContentAvailable() ? FileHelper.getAttachmentIcon(attachment.getFileName()) : R.drawable.mc_file_undowmload);
            itemHolder.attachment.setBackgroundColor(attachment.isContentAvailable() ? Color.WHITE : Color.argb(255, 237, 240, 242));
            // setBackground replaces the colour set on the line above, so the selector for the
            // downloaded or not-downloaded state is what ends up drawn.
            itemHolder.attachment.setBackground(attachment.isContentAvailable() ?
                    itemHolder.attachment.getContext().getResources().getDrawable(R.drawable.selector_attachment_download_item)
                    : itemHolder.attachment.getContext().getResources().getDrawable(R.drawable.selector_attachment_undownload_item));
            // The preview is loaded from the attachment URI only when the content is available.
            // Otherwise the image view is hidden so the row does not show a stale image from a
            // recycled holder.
            if (attachment.isContentAvailable()) {
                itemHolder.imageView.setVisibility(View.VISIBLE);
                Glide.with(itemHolder.imageView.getContext()).load(attachment.getUri()).into(itemHolder.imageView);
            } else {
                itemHolder.imageView.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind so that they capture this row's attachment,
            // and they replace the callbacks of any item this holder showed before. The listener
            // fields are read at tap time, so setting them after binding still takes effect.
            itemHolder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, itemHolder, attachment);
                }
            });
            itemHolder.delete.setOnClickListener(view -> {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(this, itemHolder, attachment);
                }
            });
        } else if (holder instanceof IcsHolder) {
            // The casts require an ICS item to be an AttachmentViewInfo whose part is a
            // LocalBodyPart. Parsing runs on Schedulers.io and the views are updated on the main
            // thread. A failed cast or parse goes to MLog.e, and the card's text is left
            // unchanged.
            Flowable.just(attachment)
                    .map(iAttachment -> (AttachmentViewInfo) iAttachment)
                    .map(attachmentViewInfo -> IcsHelper.parse((LocalBodyPart) attachmentViewInfo.part))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(icsEntry -> {
                        IcsHolder icsHolder = (IcsHolder) holder;
                        final Context context = icsHolder.itemView.getContext();
                        icsHolder.title.setText(icsEntry.summary);
                        icsHolder.date.setText(context.getString(R.string.mail_ics_date, icsEntry.formatCreated()));
                        // The start and end times are joined with " - " and then placed into the
                        // mail_ics_time format string.
                        icsHolder.time.setText(context.getString(R.string.mail_ics_time,
                                icsEntry.formatStart() + " - " + icsEntry.formatEnd()));
                        icsHolder.address.setText(context.getString(R.string.mail_ics_address, icsEntry.location));
                    }, MLog::e);
        }

    }

    private IAttachment getItem(int position) {
        return mAttachments.get(position);
    }

    public void addAttachment(IAttachment attachment) {
        // The size taken before the add is the index the new item receives, so it is the position
        // passed to notifyItemInserted.
        int size = mAttachments.size();
        mAttachments.add(attachment);
        notifyItemInserted(size);
    }

    public void removeAttachment(IAttachment attachment) {
        for (int i = 0; i < mAttachments.size(); i++) {
            IAttachment attachment2 = mAttachments.get(i);
            // Items are matched by URI, and equals is called on the argument's URI, so that URI
            // must not be null. Only the first match is removed, and nothing happens when no item
            // matches.
            if (attachment.getUri().equals(attachment2.getUri())) {
                mAttachments.remove(i);
                // The list is changed before the notify call so the RecyclerView sees the new
                // count. The break is needed because every index after i has shifted down by one.
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Returns the live list, not a copy. Changes made through it send no notify calls.
     */
    public List<IAttachment> getAttachments() {
        return mAttachments;
    }

    /**
     * Replaces the first item whose URI matches. notifyItemChanged carries no payload, so the row
     * goes through the full bind path.
     */
    public void notifyAttachment(IAttachment attachment) {
        for (int i = 0; i < mAttachments.size(); i++) {
            IAttachment attachment2 = mAttachments.get(i);
            if (attachment.getUri().equals(attachment2.getUri())) {
                mAttachments.set(i, attachment);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mAttachments == null ? 0 : mAttachments.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Called when a file row is tapped. It is not called for calendar cards, which get no click
     * handler.
     */
    public interface OnItemClickListener {
        void onItemClick(AttachmentAdapter adapter, ViewHolder holder, IAttachment attachment);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.icon)
        ImageView icon;
        @BindView(R2.id.name)
        TextView name;
        @BindView(R2.id.size)
        TextView size;
        @BindView(R2.id.delete)
        ImageButton delete;
        @BindView(R2.id.view_attachment)
        View attachment;
        @BindView(R2.id.image_view)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class IcsHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.title)
        TextView title;
        @BindView(R2.id.date)
        TextView date;
        @BindView(R2.id.time)
        TextView time;
        @BindView(R2.id.address)
        TextView address;

        public IcsHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the four text fields of the calendar card. A missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called when the delete button of a file row is tapped. The button is visible only while
     * isEdit is true.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(AttachmentAdapter adapter, ViewHolder holder, IAttachment attachment);
    }

    /**
     * Sends the download percentage as a payload to every AttachmentViewInfo whose part
     * disposition equals part. Unlike the URI lookups, the loop does not stop at the first match.
     * For example, 512 bytes of 2048 gives 512 * 100 / 2048 = 25.
     */
    public void notifyAttachmentDownloadProgress(String part, long mAttachmentBytesDownloaded) {
        for (int i = 0; i < mAttachments.size(); i++) {
            IAttachment iAttachment = mAttachments.get(i);
            // Items of any other IAttachment type have no part to compare, so they are skipped.
            if (!(iAttachment instanceof AttachmentViewInfo)) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so a null part matches a null
            // disposition.
            if (!TextUtils.equals(((AttachmentViewInfo) iAttachment).part.getDisposition(), part)) {
                continue;
            }
            // payload is the download progress in percent
            notifyItemChanged(i, (int) (mAttachmentBytesDownloaded * 100f / iAttachment.getSize()));
        }
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }
}
