package app.events;

/*
 * 可激发的事件
 * */
public interface RaisableEvent {
    /*
     * 表示激发事件的执行方法
     * */
    void fire();

    /*
     * 表示一个事件的描述
     * */
    @Override
    String toString();
}
