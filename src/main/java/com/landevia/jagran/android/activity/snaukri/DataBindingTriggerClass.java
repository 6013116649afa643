/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.landevia.jagran.android.activity.snaukri;

public class DataBindingTriggerClass {
}
