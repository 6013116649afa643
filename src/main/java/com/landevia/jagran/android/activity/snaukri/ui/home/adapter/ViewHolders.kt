/*
 * Declares the RecyclerView.ViewHolder types that the home adapters create, one class per
 * generated row binding. Each passes binding.root to RecyclerView.ViewHolder, so the holder's
 * itemView is the inflated row itself. Because every class wraps a different binding type, the
 * holder class an adapter builds fixes which row layout's views it can fill.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.databinding.ActiveJobItemCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ActiveJobViewPagerBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ActivejobcardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.AddJobsForYouItemCardBinding
import com.landevia.jagran.android.activity.snaukri.databinding.AdsLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.BlankPageCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.BookmarkJobItemCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ContentTypeItemcCardvieBinding
import com.landevia.jagran.android.activity.snaukri.databinding.DownloadOtherAppItemBinding
import com.landevia.jagran.android.activity.snaukri.databinding.HomeCatLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.HomeCatLayoutNightBinding
import com.landevia.jagran.android.activity.snaukri.databinding.InspirationalQuotesCardViewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ItemLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.JobCardViewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SelectCatItemBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SideMenuCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderHomeBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderHomeCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderMessageCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.TabolaadslayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.WebStoryItemBinding

// Row holders of MainAdapter, SliderMainHandpickedAdapterdapter and SideMenuAdapter (and
// SelectedCategoriesViewHolder, also used by SelectedDataAdapter): each keeps the binding of the
// row layout it was created with; the adapters fill the views through holder.binding.

class AddJobsForU(val binding: AddJobsForYouItemCardBinding) : RecyclerView.ViewHolder(binding.root)

class SelectedCategoriesViewHolder(val binding: SelectCatItemBinding) : RecyclerView.ViewHolder(binding.root)

class AdsTypeViewHolder(val binding: AdsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class TabolaViewHolder(val binding: TabolaadslayoutBinding) : RecyclerView.ViewHolder(binding.root)

class JobMainViewHolder(val binding: JobCardViewBinding) : RecyclerView.ViewHolder(binding.root)

class ActiveJobViewHolder(val binding: ActiveJobItemCardviewBinding) : RecyclerView.ViewHolder(binding.root)

class BookmarkJobViewHolder(val binding: BookmarkJobItemCardviewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Same simple name as MainViewHolder in launcherhome.view and built on the same ItemLayoutBinding,
 * yet a separate class; the import decides which one an adapter gets.
 */
class MainViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Likewise a separate class from launcherhome.view's DesignTypeViewHolder, even though both wrap
 * ContentTypeItemcCardvieBinding.
 */
class DesignTypeViewHolder(val binding: ContentTypeItemcCardvieBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Wraps SliderHomeBinding, a different layout from the SliderHomeCardviewBinding that
 * SliderHomeHolder1 holds.
 */
class HandpickedjobViewHolder(val binding: SliderHomeBinding) : RecyclerView.ViewHolder(binding.root)

class ActiveJobCountViewPagerHolder(val binding: ActiveJobViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

class DownloadOtherAppsHolder(val binding: DownloadOtherAppItemBinding) : RecyclerView.ViewHolder(binding.root)

class WebStoryViewHolder(val binding: WebStoryItemBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Paired with the next class: each wraps its own binding, HomeCatLayoutBinding or
 * HomeCatLayoutNightBinding, so an adapter needs a separate holder type for each layout.
 */
class SingleSelectionActiveJobsCountByTagViewHolder(val binding: HomeCatLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class SingleSelectionActiveJobsCountByTagNightViewHolder(val binding: HomeCatLayoutNightBinding) : RecyclerView.ViewHolder(binding.root)

class BlankPageViewHolder(val binding: BlankPageCardviewBinding) : RecyclerView.ViewHolder(binding.root)

class SliderHomeHolder1(val binding: SliderHomeCardviewBinding) : RecyclerView.ViewHolder(binding.root)

class SliderMessageHolder1(val binding: SliderMessageCardviewBinding) : RecyclerView.ViewHolder(binding.root)

class InspirationalQuotesViewHolder(val binding: InspirationalQuotesCardViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Wraps ActivejobcardviewBinding, which differs from ActiveJobViewHolder's
 * ActiveJobItemCardviewBinding and from the pager binding in ActiveJobCountViewPagerHolder.
 */
class ActiveJobCountViewHolder(val binding: ActivejobcardviewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The only holder here that SideMenuAdapter's rows use; it wraps SideMenuCardviewBinding.
 */
class SlideMenuHolder(val binding: SideMenuCardviewBinding) : RecyclerView.ViewHolder(binding.root)
