package app.provider;

import tasks.Task;

/*
 * 提供者
 * */
public interface Provider {
    /*
     * 获取任务
     * */
    Task getSource();

    /*
     * 执行
     * */
    void execute();
}
