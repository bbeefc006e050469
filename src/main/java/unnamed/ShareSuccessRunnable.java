/*
 * Posted by ShareTask when the result status is not success; it shows that stored result's status
 * message on the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2175199.ShareActivity;

final class ShareSuccessRunnable
  implements Runnable
{

  ShareSuccessRunnable(ShareTask task)
  {
    this.task = task;
  }

  public final void run()
  {
    ShareActivity.showMessage(this.task.listener.activity, this.task.listener.activity, 
                              ShareActivity.getFormResult(this.task.listener.activity).status.message); 
  }

  private ShareTask task;
}
