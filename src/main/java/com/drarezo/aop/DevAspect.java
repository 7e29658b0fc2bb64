/*
 * Runs extra code after two ChatPhotoFragment methods. After clearSelected it sets the fragment's
 * checkbox back to checked. After onLoadFinished, and only while DeveloperBean.CRAZY_IMG_MODE is
 * set, it checks the box and selects up to the first 100 rows of the adapter's cursor. Those rows
 * are read on an io thread, and the selection is applied on the main thread. One shared instance
 * is created at class load and returned by aspectOf.
 */
package com.drarezo.aop;

import android.database.Cursor;

import com.drarezo.dev.DeveloperBean;
import com.drarezo.matisse.internal.entity.Item;
import com.drarezo.session.chat.ChatPhotoFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class DevAspect {
  public static DevAspect ajc$perSingletonInstance = null;
  private static Throwable ajc$initFailureCause;

  static {
    try {
      ajc$postClinit();
    } catch (Throwable e) {
      ajc$initFailureCause = e;
    }
  }

  private static void ajc$postClinit() {
    ajc$perSingletonInstance = new DevAspect();
  }

  public static DevAspect aspectOf() {
    DevAspect aspect = ajc$perSingletonInstance;
    if (aspect == null) {
      throw new NoAspectBoundException("com.drarezo.aop.DevAspect", ajc$initFailureCause);
    }
    return aspect;
  }

  public static boolean hasAspect() {
    return ajc$perSingletonInstance != null;
  }

  @After("execution(*  com.drarezo.session.chat.ChatPhotoFragment.clearSelected(..))")
  public void afterClearSelected(JoinPoint joinPoint) {
    // The pointcut matches ChatPhotoFragment.clearSelected, so the target is cast directly and its
    // checkbox is checked right after that method returns.
    ChatPhotoFragment app = (ChatPhotoFragment) joinPoint.getTarget();
    app.checkbox.setChecked(true);
  }

  @After("execution(*  com.drarezo.session.chat.ChatPhotoFragment.onLoadFinished(..))")
  public void afterAfterViews(JoinPoint joinPoint) {
    // With the flag off, onLoadFinished keeps its own result and nothing is selected.
    if (DeveloperBean.CRAZY_IMG_MODE) {
      ChatPhotoFragment app = (ChatPhotoFragment) joinPoint.getTarget();
      app.checkbox.setChecked(true);
      final ChatPhotoFragment fragment = app;
      // Select up to 100 items from the loaded cursor in the background
      Observable.fromCallable(() -> {
        // The adapter's cursor is read off the main thread, and it is rewound to position -1 below
        // so that any earlier position is ignored.
        Cursor cursor = fragment.mAdapter.getCursor();
        List<Item> objects = new ArrayList<>(100);
        // The loop test advances one row per pass, starting from the first row; at
        // most 100 items are read, and an empty cursor yields an empty list.
        cursor.moveToPosition(-1);
        for (int i = 0; i < 100 && cursor.moveToNext(); i++) {
          // Item.valueOf builds each item from the cursor's current row.
          Item item = Item.valueOf(cursor);
          objects.add(item);
        }
        return objects;
      })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(items -> {
            // The items join the selection on the main thread, and notifyDataSetChanged redraws
            // every cell so the new checks appear.
            fragment.mAdapter.addSelect(items);
            fragment.mAdapter.notifyDataSetChanged();
          });
    }
  }
}
