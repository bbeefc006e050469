/*
 * Posted from ShareTask's exception path to show the exception's message on the share activity, on
 * the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2175199.ShareActivity;

final class ShareErrorRunnable
  implements Runnable
{

  ShareErrorRunnable(ShareTask task, Exception ex)
  {
    this.task = task;
    this.ex = ex;
  }

  public final void run()
  {
    ShareActivity.showMessage(this.task.listener.activity, this.task.listener.activity, ex.getMessage());
  }

  private ShareTask task;
  private Exception ex;
}
