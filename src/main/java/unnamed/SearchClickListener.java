/*
 * Turns the search box text into a module URL and runs it as an action on the page's host
 * activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.component.ModulePageLayout;

import java.net.URLEncoder;

public final class SearchClickListener implements View.OnClickListener
{
    private ModulePageLayout layout;
    private ModuleInputLayout searchBox;
    private ModuleConfig config;

    public SearchClickListener(ModulePageLayout layout, ModuleInputLayout searchBox, ModuleConfig config)
    {
        this.layout = layout;
        this.searchBox = searchBox;
        this.config = config;
    }

    public final void onClick(View view)
    {
        try
        {
            // The text is URL-encoded with the platform default charset, so "a b" becomes "a+b",
            // and every {zhuiword} in the configured search URL is replaced with it.
            String text = URLEncoder.encode(searchBox.input.getText().toString());
            String url = config.searchUrl.replace("{zhuiword}", text);

            ModuleUrl moduleUrl = new ModuleUrl(url);

            ActionItem actionItem = new ActionItem(moduleUrl);
            ActionLauncher.executeAction(
                ModulePageLayout.getHostActivity(layout), actionItem, null);

        }
        catch (Exception exc)
        {
            // Any failure, such as a missing search URL, is only printed, and the click ends
            // there.
            exc.printStackTrace();
        }
    }
}
