/*
 * Serves IVideoView with two independent requests, cIcheckList and cIcheckInfo. Each sends the
 * caller's map to the model method of the same name on the io scheduler and handles the reply on
 * the Android main thread. Replies arrive unwrapped, as VideoListBean and VideoBean, and are
 * handed to the view as is. Unlike the other presenters, both requests also end with view.dismiss,
 * on success after the data and on failure after a toast, so the view learns each time that a
 * request has finished.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.ui.contractmanage.bean.VideoBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoListBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IVideoPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IVideoView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoPresenter implements IVideoPresenter {

    private IVideoView view;
    private IContractManageModel model;

    public VideoPresenter(IVideoView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void cIcheckList(Map<String, String> map) {

        // Nothing is kept from subscribe, so a second call runs alongside the first, and each one
        // calls dismiss when it ends.
        this.model.cIcheckList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VideoListBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after a normal completion, which comes after onNext. Rx never
                        // calls both onError and onCompleted, so after a failure onError calls
                        // dismiss itself along with the toast.
                        view.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With a null message the toast ends in the word null, since the
                        // throwable's text is concatenated unchecked.
                        ViewInject.toast("获取数据失败:" + throwable.getMessage());
                        // This is the only dismiss on the failure path, so removing it would leave
                        // the view waiting after an error.
                        view.dismiss();

                    }

                    @Override
                    public void onNext(VideoListBean videoListBean) {
                        view.cIcheckList(videoListBean);

                    }
                });

    }

    @Override
    public void cIcheckInfo(Map<String, String> map) {

        // This request is independent of cIcheckList. If both run, the view gets two dismiss
        // calls, one per request, in whichever order they finish.
        this.model.cIcheckInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VideoBean>() {
                    @Override
                    public void onCompleted() {
                        // Same order as the list call: the view receives cIcheckInfo first and
                        // then dismiss. After an error onError calls dismiss.
                        view.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This toast has the same format as the list call, including null when the
                        // throwable has no message.
                        ViewInject.toast("获取数据失败:" + throwable.getMessage());
                        view.dismiss();

                    }

                    @Override
                    public void onNext(VideoBean videoBean) {
                        view.cIcheckInfo(videoBean);

                    }
                });

    }

}
