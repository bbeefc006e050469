/*
 * Posted by LoadHtmlRunnable after a successful load, so the content view shows the new content on
 * the handler's thread.
 */
package unnamed;

import cn.ralrotra.client2175199.view.ContentShowView;

final class LoadFinishedRunnable
  implements Runnable
{
  private LoadHtmlRunnable task;

  LoadFinishedRunnable(LoadHtmlRunnable task)
  {
    this.task = task;
  }

  public final void run()
  {
    ContentShowView.showContent(task.view);
  }
}
