/*
 * Shows or hides the majibao entry on the task screen based on the digs response, after closing
 * the progress dialog that LoadDigsThread opened.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.data.Dig;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.DialogHelper;

import java.util.List;

final class LoadDigsResultRunnable implements Runnable {
	final LoadDigsThread thread;

	LoadDigsResultRunnable(LoadDigsThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {

		DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
		
		if (thread.result != null && thread.result.getCode().equals("0")) {
			
			List<Dig> list = GsonHelper.gsonToObj(thread.result.getResult(), new DigListTypeToken(this));
			
			if (list != null && list.size() > 0) {
				
				for (Dig digitem : list) {
					// Only an item whose key equals "majibao" makes the entry visible; if several
					// items match, the last one's listener wins.
					if (digitem.digKey.equals("majibao")) {
						thread.activity.majibao_lay.setVisibility(View.VISIBLE);
						thread.activity.majibao_lay
								.setOnClickListener(new MjbClickListener(this, digitem));
					}
				}

			} else {
				// An empty or unparsable list hides the entry. A failed request, or a list with no
				// matching key, leaves its visibility unchanged.
				thread.activity.majibao_lay.setVisibility(View.GONE);
			}
		}
	}
	
}
