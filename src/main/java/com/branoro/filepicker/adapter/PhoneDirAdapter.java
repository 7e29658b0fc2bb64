/*
 * Shows a breadcrumb row built from a path stack whose first entry is a fixed label and whose
 * later entries are full directory paths. pushPath appends a crumb and notifies the insertion.
 * Clicking an earlier crumb builds a copy of the stack cut off after it, passes that copy to the
 * listener with the clicked index and the number of dropped entries, and then adopts it as the
 * adapter's stack. popPath only removes the last entry, so whoever calls it must notify the
 * removal.
 */
package com.branoro.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;

import app.filepicker.ui.DirViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhoneDirAdapter extends RecyclerView.Adapter<DirViewHolder> {

  public List<String> pathStack;
  public LayoutInflater inflater;

  public PhoneDirAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    pathStack = new ArrayList<>();
    // Index 0 is a display label, not a path, so callers map it to a storage root whenever they
    // need a real directory.
    pathStack.add("手机存储");
  }

  public void pushPath(String path) {
    pathStack.add(path);
    notifyItemInserted(getItemCount() - 1);
  }

  public String popPath() {
    // Sends no change notification, so the caller must notify the removal itself.
    return pathStack.remove(getItemCount() - 1);
  }

  public List<String> getPathStack() {
    return pathStack;
  }

  public void setPathStack(List<String> pathStack) {
    this.pathStack = pathStack;
  }

  public OnItemClickListener itemClickListener;

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override public DirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.file_picker_phone_dir, parent, false);
    return new DirViewHolder(view);
  }

  @Override public void onBindViewHolder(final DirViewHolder holder, final int position) {
    if (pathStack == null) return;
    final File file = new File(pathStack.get(position));
    // getName returns the last path segment; the label at index 0 has no separator, so it is shown
    // unchanged.
    holder.dirName.setText(file.getName());
    holder.dirName.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The last crumb is the directory already shown, so clicking it does nothing.
        if (position == getItemCount() - 1) return;
        // number of path entries after the clicked one
        int diff = getItemCount() - position - 1;
        // For example, with four entries and a click at position 1, diff is 2 and the new stack
        // keeps entries 0 and 1.
        List<String> newPathStack = new ArrayList<>(position + 1);
        for (int i = 0; i <= position; i++) {
          newPathStack.add(pathStack.get(i));
        }
        if (PhoneDirAdapter.this.itemClickListener != null) {
          PhoneDirAdapter.this.itemClickListener.onItemClick(newPathStack, position, diff);
        }
        pathStack = newPathStack;
      }
    });
  }

  @Override public int getItemCount() {
    return pathStack != null ? pathStack.size() : 0;
  }

  public interface OnItemClickListener {
    void onItemClick(List<String> newPath, int pos, int diff);
  }
}
