package com.landevia.jagran.android.activity.snaukri.customview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of spacing pixels between the cells of a grid of spanCount columns; with includeEdge
 * the outer edges get the same gap. A cell spanning several columns (a full-width ad row) is spaced
 * as the columns it covers.
 */
class GridSpacesItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val params = view.layoutParams
        val column = if (params is GridLayoutManager.LayoutParams) params.spanIndex else position % spanCount
        val span = if (params is GridLayoutManager.LayoutParams) params.spanSize else 1
        val row = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
            ?.getSpanGroupIndex(position, spanCount) ?: (position / spanCount)
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + span) * spacing / spanCount
            if (row == 0) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + span) * spacing / spanCount
            if (row > 0) outRect.top = spacing
        }
    }
}
