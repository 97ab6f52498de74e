// Stand-in for China Mobile's billing SDK, which is not available here: only its exit
// confirmation dialog.
package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface {

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}
}
