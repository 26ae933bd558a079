/*
 * Downloads a set of image URLs on an AsyncTask worker and posts one Boolean to the handler as
 * message what 1 on the main thread. The result is true only when every download succeeds; a null
 * array counts as success, and any exception gives false.
 */
package app.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * 下载并验证图片
 */

final class CheckDownloadsTask extends AsyncTask<Void, Void, Boolean> {

    final String [] paths;
    final Handler handler;

    CheckDownloadsTask(String [] paths,Handler handler) {
        this.paths=paths;
        this.handler=handler;
    }

    @Override protected Boolean doInBackground(Void... voids) {
        List<Boolean> result;

        if(paths!=null) {
            try {
                result = ImageUtils.downloadImages(paths);
                // Stops at the first false entry; downloadImages has already run them all, so this
                // only decides the result.
                for (int i = 0; i < result.size(); i++) {
                    Boolean r = result.get(i);
                    if (!r) {
                        return false;
                    }
                }

            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }


    @Override protected void onPostExecute(Boolean result) {
        Message msg = handler.obtainMessage(1,result);
        handler.sendMessage(msg);
    }

}
