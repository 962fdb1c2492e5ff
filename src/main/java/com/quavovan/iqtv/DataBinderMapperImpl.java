/*
 * Tells the data binding runtime which generated binding class to build for each layout of this
 * module. A layout id is first mapped through LAYOUT_IDS to a case number. The root view's tag,
 * which names the resource folder the layout came from, then picks between the portrait and
 * landscape binding classes where a layout has both, and any unexpected tag is rejected. Layout
 * ids missing from the table yield null, so the runtime can ask the mappers returned by
 * collectDependencies instead. Multi-root layouts and the lookups by tag and by BR id get no
 * answer here.
 */
package com.quavovan.iqtv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutFragmentBindingImpl;
import app.binding.AboutMobFragmentBindingImpl;
import app.binding.ActivationInputBindingImpl;
import app.binding.ChannelFooterBindingImpl;
import app.binding.ChannelNumberBarBindingImpl;
import app.binding.ChannelPlayerBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.DialogActivationBindingImpl;
import app.binding.EmptyChannelsBinding;
import app.binding.GroupsBinding;
import app.binding.GroupsListBinding;
import app.binding.MainContentBinding;
import app.binding.MoviesGridBinding;
import app.binding.NavHostBinding;
import app.binding.PlayerLayoutBindingImpl;
import app.binding.PlayerTvMainBinding;
import app.binding.PreferencesFragmentAltBinding;
import app.binding.PreferencesFragmentBinding;
import app.binding.ProgressErrorBinding;
import app.binding.SearchNavMenuBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout resource ids and values are the case numbers 1 to 15 used by getDataBinder;
    * the capacity 15 matches the fifteen entries. SparseIntArray.get answers 0 for an absent key,
    * which is why no layout is mapped to 0.
    */
   public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(15);

   static {
      LAYOUT_IDS.put(R.layout.activity_main, 1);
      LAYOUT_IDS.put(R.layout.activity_player, 2);
      LAYOUT_IDS.put(R.layout.channel_footer, 3);
      LAYOUT_IDS.put(R.layout.channel_number_bar, 4);
      LAYOUT_IDS.put(R.layout.fragment_about, 5);
      LAYOUT_IDS.put(R.layout.fragment_activation_dialog, 6);
      LAYOUT_IDS.put(R.layout.fragment_main, 7);
      LAYOUT_IDS.put(R.layout.fragment_main_player_tv, 8);
      LAYOUT_IDS.put(R.layout.fragment_movies, 9);
      LAYOUT_IDS.put(R.layout.fragment_movies_pro_dialog, 10);
      LAYOUT_IDS.put(R.layout.fragment_settings, 11);
      LAYOUT_IDS.put(R.layout.fragment_side_nav_bar, 12);
      LAYOUT_IDS.put(R.layout.fragment_tv_channels, 13);
      LAYOUT_IDS.put(R.layout.fragment_video_player, 14);
      LAYOUT_IDS.put(R.layout.text_input_activation, 15);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The runtime also consults these two mappers, one for the data binding library's base
      // adapters and one for another module. Layouts declared there therefore bind even though
      // they are absent from LAYOUT_IDS.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.solsatro.tvkit.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: an id that is not in the table, such as a layout from a dependency module, gives
      // 0, skips the whole block and returns null at the end.
      int bindingType = LAYOUT_IDS.get(layoutId);
      if (bindingType > 0) {
         // The tag tells which folder variant of the layout was inflated. Without it the portrait
         // and landscape bindings cannot be told apart, so a missing tag is an error rather than a
         // null result.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case either returns a binding or throws, so the final return null is reached
            // only for ids absent from LAYOUT_IDS. A new layout needs both a table entry and a
            // case here.
            switch (bindingType) {
               case 1:
                  // activity_main has two variants: the default folder gives MainContentBinding
                  // and layout-land gives NavHostBinding.
                  if ("layout/activity_main_0".equals(tag)) {
                     return new MainContentBinding(component, view);
                  } else {
                     if ("layout-land/activity_main_0".equals(tag)) {
                        return new NavHostBinding(component, view);
                     }

                     throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                  }
               case 2:
                  // Layouts with a single variant accept only the default-folder tag. A
                  // layout-land copy of such a layout would throw here until it gets its own
                  // branch.
                  if (!"layout/activity_player_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                  }

                  return new ChannelPlayerBinding(component, view);
               case 3:
                  if (!"layout/channel_footer_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for channel_footer is invalid. Received: " + tag);
                  }

                  return new ChannelFooterBindingImpl(component, view);
               case 4:
                  if (!"layout/channel_number_bar_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for channel_number_bar is invalid. Received: " + tag);
                  }

                  return new ChannelNumberBarBindingImpl(component, view);
               case 5:
                  // Example: AboutFragment inflating fragment_about in portrait gets the tag
                  // "layout/fragment_about_0" and so an AboutMobFragmentBindingImpl. In landscape,
                  // the layout-land tag gives AboutFragmentBindingImpl.
                  if ("layout/fragment_about_0".equals(tag)) {
                     return new AboutMobFragmentBindingImpl(component, view);
                  } else {
                     if ("layout-land/fragment_about_0".equals(tag)) {
                        return new AboutFragmentBindingImpl(component, view);
                     }

                     throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                  }
               case 6:
                  if (!"layout/fragment_activation_dialog_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for fragment_activation_dialog is invalid. Received: " + tag);
                  }

                  return new DialogActivationBindingImpl(component, view);
               case 7:
                  if (!"layout/fragment_main_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                  }

                  return new ProgressErrorBinding(component, view);
               case 8:
                  if (!"layout/fragment_main_player_tv_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for fragment_main_player_tv is invalid. Received: " + tag);
                  }

                  return new PlayerTvMainBinding(component, view);
               case 9:
                  // As in cases 11 and 13, the landscape tag is tested first. The two tags differ,
                  // so only one can match and the order of the checks changes nothing.
                  if ("layout-land/fragment_movies_0".equals(tag)) {
                     return new GroupsListBinding(component, view);
                  } else {
                     if ("layout/fragment_movies_0".equals(tag)) {
                        return new MoviesGridBinding(component, view);
                     }

                     throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
                  }
               case 10:
                  if (!"layout/fragment_movies_pro_dialog_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for fragment_movies_pro_dialog is invalid. Received: " + tag);
                  }

                  return new ConfirmDialogBinding(component, view);
               case 11:
                  if ("layout-land/fragment_settings_0".equals(tag)) {
                     return new PreferencesFragmentAltBinding(component, view);
                  } else {
                     if ("layout/fragment_settings_0".equals(tag)) {
                        return new PreferencesFragmentBinding(component, view);
                     }

                     throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                  }
               case 12:
                  if (!"layout/fragment_side_nav_bar_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for fragment_side_nav_bar is invalid. Received: " + tag);
                  }

                  return new SearchNavMenuBinding(component, view);
               case 13:
                  if ("layout-land/fragment_tv_channels_0".equals(tag)) {
                     return new GroupsBinding(component, view);
                  } else {
                     if ("layout/fragment_tv_channels_0".equals(tag)) {
                        return new EmptyChannelsBinding(component, view);
                     }

                     throw new IllegalArgumentException("The tag for fragment_tv_channels is invalid. Received: " + tag);
                  }
               case 14:
                  if (!"layout/fragment_video_player_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
                  }

                  return new PlayerLayoutBindingImpl(component, view);
               case 15:
                  if (!"layout/text_input_activation_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for text_input_activation is invalid. Received: " + tag);
                  }

                  return new ActivationInputBindingImpl(component, view);
            }
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Only multi-root layouts, such as those with a merge root, arrive here. This method never
      // builds a binding. It throws only when the first view of a layout listed in LAYOUT_IDS
      // lacks a tag, and otherwise returns null, including for an empty array.
      if (views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

   // The runtime's lookups by tag and by BR id, which nothing here uses: 0 and null are their
   // not-found answers.
   @Override
   public int getLayoutId(String tag) {
      return 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
