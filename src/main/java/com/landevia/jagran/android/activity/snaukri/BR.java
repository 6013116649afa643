package com.landevia.jagran.android.activity.snaukri;

/**
 * What the data binding compiler generates for a module whose layouts declare no variables: the
 * one id, _all, that DataBinderMapperImpl's InnerBrLookup maps to "_all".
 */
public class BR {
  public static final int _all = 0;
}
