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
		Integer[] paramArr = (Integer[]) params;
		int count = paramArr[0].intValue()
				/ Math.abs(paramArr[1].intValue());
		int tempCount1 = paramArr[0].intValue()
				% Math.abs(paramArr[1].intValue());
		if (tempCount1 != 0) {
			count++;
		}
		for (int i = 0; i < count; i++) {
			publishProgress(new Integer[] { paramArr[0], paramArr[1], i + 1 });
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Void resultValue = (Void) result;
		BaseActivity.setBusy(activity, false);
		super.onPostExecute(resultValue);
	}

	@Override
	protected final void onProgressUpdate(Object[] values) {

		Integer[] paramArr = (Integer[]) values;
		int tempCount2 = Math.abs(paramArr[1].intValue()) * (paramArr[2].intValue());
		int i = paramArr[0].intValue() // total
				- tempCount2; // load
		int howManyToSetItemNum;
		if (paramArr[1].intValue() < 0) {
			if (i > 0) {
				howManyToSetItemNum = paramArr[1].intValue();
			} else {
				int tempCount3 = Math.abs(paramArr[1].intValue())
						- Math.abs(i);
				howManyToSetItemNum = -tempCount3;
			}
		} else {
			if (i > 0) {
				howManyToSetItemNum = paramArr[1].intValue();
			} else {
				int tempCount3 = Math.abs(paramArr[1].intValue())
						- Math.abs(i);
				howManyToSetItemNum = tempCount3;
			}
		}

		BaseActivity.shiftItems(activity, howManyToSetItemNum);
	}

	@Override
	protected final void onPreExecute() {
		BaseActivity.setBusy(activity, true);
		android.os.Process.setThreadPriority(-19);
		super.onPreExecute();
	}

}
