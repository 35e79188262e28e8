/*
 * Serves as the callback for a permission task. Subclasses must handle messages, the permission
 * list and completion, while the warning and per-permission result hooks default to no-ops.
 */
package app.permissions;

import java.util.List;

/**
 * 任务回调
 */
public abstract class ActionCallback {
    /**
     * Starts at 0 and rises by one per increment call; it is never reset here.
     */
    public int count = 0 ;

    public abstract void onMessage(String message);

    /*权限列表*/
    public abstract void onList(List<String> permissions);

    /*警告信息*/
    public void onWarning(String warning){
    }

    /*权限授权（取消）信息*/
    public void onResult(String permission,boolean granted){
    }

    /*执行结束了*/
    public abstract void onComplete();

    public int getCount(){
        return count;
    }

    public void increment(){
        count++;
    }
}
