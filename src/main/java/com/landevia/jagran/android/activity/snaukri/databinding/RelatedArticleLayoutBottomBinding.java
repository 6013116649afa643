package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the related_article_layout_bottom layout, which details_layout includes. The layout
 * has no views with ids, so there are no fields.
 */
public abstract class RelatedArticleLayoutBottomBinding extends ViewDataBinding {
  protected RelatedArticleLayoutBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
