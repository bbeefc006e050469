/*
 * Background task that splits a total count into fixed-size steps and has the activity shift items
 * by each step. It is started with two Integers: the total and a signed step. The background loop
 * only publishes (total, step, step number) triples, and onProgressUpdate turns each triple into a
 * shift amount on the UI thread. The activity is marked busy before the task and cleared after it.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client2175199.BaseActivity;

public final class PagedLoadTask extends AsyncTask {

	private BaseActivity activity;

	public PagedLoadTask(BaseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		Integer[] args = (Integer[]) params;
		// This is the ceiling of total divided by the step size. For example, total 10 with step
		// -4 gives 2 remainder 2, so 3 steps. A step of 0 throws ArithmeticException on the
		// background thread.
		int count = args[0].intValue()
				/ Math.abs(args[1].intValue());
		int remainder = args[0].intValue()
				% Math.abs(args[1].intValue());
		if (remainder != 0) {
			count++;
		}
		for (int i = 0; i < count; i++) {
			publishProgress(new Integer[] { args[0], args[1], i + 1 });
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		BaseActivity.setBusy(activity, false);
		super.onPostExecute(result);
	}

	@Override
	protected final void onProgressUpdate(Object[] values) {

		Integer[] args = (Integer[]) values;
		// Full steps shift by the signed step, and the last step shifts only what is left. For
		// total 10, step -4, step number 3: loaded is 12 and i is -2, so the shift is -(4 - 2) =
		// -2. When the division is exact, i is 0 and the last shift is the full step.
		int loaded = Math.abs(args[1].intValue()) * (args[2].intValue());
		int i = args[0].intValue() // total
				- loaded; // load
		int howManyToSetItemNum;
		if (args[1].intValue() < 0) {
			if (i > 0) {
				howManyToSetItemNum = args[1].intValue();
			} else {
				int lastStep = Math.abs(args[1].intValue())
						- Math.abs(i);
				howManyToSetItemNum = -lastStep;
			}
		} else {
			if (i > 0) {
				howManyToSetItemNum = args[1].intValue();
			} else {
				int lastStep = Math.abs(args[1].intValue())
						- Math.abs(i);
				howManyToSetItemNum = lastStep;
			}
		}

		BaseActivity.shiftItems(activity, howManyToSetItemNum);
	}

	@Override
	protected final void onPreExecute() {
		BaseActivity.setBusy(activity, true);
		// onPreExecute runs on the thread that called execute, so this raises that thread's
		// priority, not the background one.
		android.os.Process.setThreadPriority(-19);
		super.onPreExecute();
	}

}
