/*
 * Draws black 0.5 dp grid lines around RecyclerView cells and reserves extra space below the last
 * row. getItemOffsets and drawLine share totalCount and column to decide which children form the
 * last row. The theme's list divider drawable supplies only the height of that bottom gap, not the
 * drawn lines. drawLine also overwrites totalCount with the number of attached children, and later
 * offset passes then read that value.
 */
package com.drarezo.dev

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.util.ScreenUtils
import com.branoro.news.R
import com.drarezo.util.SizeUtils

//column 列数
class DevGridDecoration(var context: Context, var column:Int, var totalCount:Int): RecyclerView.ItemDecoration() {
  var attrs = intArrayOf(android.R.attr.listDivider)//获取主题中定义的分割线drawable
  var divider: Drawable?
  var isAllScreen = false;

  init {
     val ta = context.obtainStyledAttributes(attrs)
    divider = ta.getDrawable(0)
    ta.recycle()
  }

  fun isAllScreen(isAllScreen:Boolean){
    this.isAllScreen = isAllScreen;
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)
    drawLine(parent,c)
  }
  private fun drawLine(parent: RecyclerView, c: Canvas) {
    var paint = Paint()
    paint.color = ContextCompat.getColor(context, R.color.black)
    paint.strokeWidth = SizeUtils.dp2px(context,0.5f).toFloat()
    val childCount = parent.childCount
    totalCount = parent.childCount
    for (index in 0..childCount-1){
      val child = parent.getChildAt(index)
      val  startX = child.getX()
      val  startY = child.getY()
      val stopY = startY+child.height
      val width = child.width;
      val right = width + startX
      if (index %  column == 0){
        //draw top line across the screen for the first item of a row
        val downLine = parent.getChildAt(index)
        c.drawLine(downLine.x,downLine.y,ScreenUtils.getScreenWidth(context).toFloat(),downLine.y,paint)
      }
      if ((index + 1) % column !=0){
        //draw vertical line right side
        c.drawLine(startX+width,startY,startX+width,stopY,paint)
      }
      // A child is in the last row when its distance from the end fits within the partial row, or
      // within one full row when the count divides evenly. With 12 children and 5 columns, mod is
      // 2, so indices 10 and 11 qualify while index 9 (lastRow 3) does not.
      val mod = totalCount % column
      val lastRow = totalCount - index
      divider?.let {
        val height = it.intrinsicHeight

        // isAllScreen only changes how far the bottom line reaches: to the screen edge instead of
        // the child's right edge.
        if(isAllScreen){
          if((lastRow <= mod) || (lastRow <= column && mod == 0)){
            //draw horizontal line bottom
            c.drawLine(startX,stopY,ScreenUtils.getScreenWidth(context).toFloat(),stopY,paint)
            //draw vertical line right side, extended below the bottom
            c.drawLine(startX+width,startY,startX+width,stopY+ (divider?.intrinsicHeight!! / 2),paint)
          }
        }else{
          if((lastRow <= mod) || (lastRow <= column && mod == 0)){
            //draw horizontal line bottom
            c.drawLine(startX,stopY,right,stopY,paint)
            //draw vertical line right side, extended below the bottom
            c.drawLine(startX+width,startY,startX+width,stopY+ (divider?.intrinsicHeight!! / 2),paint)
          }
        }
      }
    }
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val itemPosition = parent.getChildLayoutPosition(view)
    val mod = totalCount % column
    val lastRow = totalCount - itemPosition
    // Only last-row items get a bottom inset equal to the divider's intrinsic height; with 10
    // items and 5 columns, positions 5 to 9 qualify.
    val bottom  = if ((lastRow > mod) && (lastRow > column || mod != 0)) 0 else  divider?.intrinsicHeight!!
    outRect.set(0, 0, 0, bottom);
  }
}
