package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.databinding.BookmarkListWhiteBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ContentTypeItemcCardvieBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ItemLayoutBinding

// Row holders of SelectedDataAdapter: each keeps the binding of the row layout it was created
// with; the adapter fills the views through holder.binding.

class MainViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class DesignTypeViewHolder(val binding: ContentTypeItemcCardvieBinding) : RecyclerView.ViewHolder(binding.root)

class BookmarkViewHolder(val binding: BookmarkListWhiteBinding) : RecyclerView.ViewHolder(binding.root)
