/*
 * Supplies the four pages of the Roku screen's ViewPager2, building a new fragment for each
 * position the pager asks for.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.roku;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.channel.ChannelFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;

public final class Vp2PageAdapter extends FragmentStateAdapter {
   @Override
   public final int getItemCount() {
      // Four pages, one for each of the four tab icons in RokuActivity.
      return 4;
   }

   @Override
   public final Fragment createFragment(int position) {
      // Positions 0 to 3 map to remote, touchpad, channel and cast. Any other position also yields
      // a RemoteFragment.
      return (Fragment)(position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? new RemoteFragment() : new CastFragment()) : new ChannelFragment()) : new TouchFragment()) : new RemoteFragment());
   }

   public Vp2PageAdapter(FragmentActivity fragmentActivity) {
      super(fragmentActivity);
   }
}
