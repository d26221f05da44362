/*
 * Fills Android spinners with sheds, folds, sheep categories, stages and prescriptions fetched
 * through HttpMethods. Each init method starts an asynchronous request and builds an ArrayAdapter
 * on the result inside the subscriber's onNext. It then hands the same list to an optional
 * listener, which receives null when the request fails or the response carries no list.
 * initShedSpinner chains into initFoldSpinner: once sheds load, choosing a shed reloads the fold
 * spinner for that shed's id.
 */
package com.synero.zhongsheng.ui.base.util;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.FarmCategoryListResult;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

/**
 * All members are static and keep no state of their own. The Context passed in is captured by each
 * anonymous subscriber and used later for the adapter and toasts, so it stays referenced until the
 * request finishes.
 */
public class SpinnerInitUtils {

    /**
     * Shows the folds of one shed, with a placeholder entry on top. A blank shed id builds a
     * one-item local list without any request, and the listener is not called on that path.
     * Otherwise the listener fires once, after the adapter is set, with either the sorted list or
     * null.
     */
    public static void initFoldSpinner(final Context context, final Spinner foldSpinner, String shedId, final OnFoldSpinnerInitedListener foldListener) {
        if (StringUtils.isBlank(shedId)) {
            List<Fold> folds = new ArrayList<>();
            Fold fold = new Fold();
            fold.setShedId(null);
            fold.setFoldName("选择栏");
            folds.add(fold);
            // The local list has only the placeholder, so the spinner shows one choice until a
            // real shed id arrives.
            foldSpinner.setAdapter(new ArrayAdapter<Fold>(context, R.layout.spinner_item, folds));
        } else {
            HttpMethods.getInstance().selectFold(shedId, new Subscriber<FoldListResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Only ApiException carries a message meant for display. Any other Throwable
                    // is shown with the fixed fallback text.
                    String message = e instanceof ApiException ? ((ApiException) e).message : "未知错误";
                    ToastUtils.showToast(context.getApplicationContext(), message);
                    if (foldListener != null) {
                        foldListener.onFoldsLoaded(null);
                    }
                }

                @Override
                public void onNext(FoldListResult foldListResult) {
                    List<Fold> folds = foldListResult.getFoldList();
                    // A response without a fold list is reported as null, the same as an error,
                    // and the spinner's current adapter is left unchanged.
                    if (folds == null) {
                        if (foldListener != null) {
                            foldListener.onFoldsLoaded(null);
                        }
                        return;
                    }
                    Fold fold = new Fold();
                    fold.setShedId(null);
                    fold.setFoldName("选择栏");
                    // The placeholder is added before sorting, so it ends up first only if its
                    // order sorts lowest. Collections.sort is stable, so among entries with a null
                    // order the placeholder keeps its lead over the fetched ones.
                    folds.add(0, fold);
                    // Entries without an order come first
                    Collections.sort(folds, new Comparator<Fold>() {
                        @Override
                        public int compare(Fold o1, Fold o2) {
                            // Null orders compare as smallest and two nulls as equal. For orders
                            // null, 3, 1 the result is null, 1, 3: comparing 3 against 1 reaches
                            // the final return 1, so 3 goes after 1.
                            Long order1 = o1.getOrders();
                            Long order2 = o2.getOrders();
                            if (order1 == null) {
                                return order2 == null ? 0 : -1;
                            }
                            if (order2 == null) {
                                return 1;
                            }
                            if (order1 < order2) {
                                return -1;
                            }
                            if (order1.equals(order2)) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    // ArrayAdapter shows each item's toString(), and the listener gets this same
                    // list instance. Changing it afterwards would change what the adapter is
                    // backed by.
                    foldSpinner.setAdapter(new ArrayAdapter<Fold>(context, R.layout.spinner_item, folds));
                    if (foldListener != null) {
                        foldListener.onFoldsLoaded(folds);
                    }
                }
            });
        }

    }

    /**
     * Loads the sheds of the logged-in user's farm into shedSpinner. When foldSpinner is given,
     * each selection in shedSpinner triggers initFoldSpinner with the chosen shed's id. The
     * listener receives the sorted list, or null on error or a missing list.
     */
    public static void initShedSpinner(final Context context, final Spinner shedSpinner, final Spinner foldSpinner, final OnShedSpinnerInitedListener shedListener, final OnFoldSpinnerInitedListener foldListener) {
        User user = LoginUtils.getUser();
        // With no logged-in user, the method only logs and returns. No request is made and neither
        // listener is called.
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        String farmId = user.getFarmId();
        HttpMethods.getInstance().requestShedList(0, farmId, true, new Subscriber<ShedListResult>() {
            @Override
            public void onNext(ShedListResult shedListResult) {
                // The list from the response is modified in place by the placeholder insert and
                // the sort.
                final List<Shed> sheds = shedListResult.getShedList();
                if (sheds == null) {
                    if (shedListener != null) {
                        shedListener.onShedsLoaded(null);
                    }
                    return;
                }
                Shed shed = new Shed();
                shed.setShedId(null);
                shed.setShedName("选择舍");
                // The placeholder carries a null shed id and goes through the same stable
                // null-first sort as the folds.
                sheds.add(0, shed);
                Collections.sort(sheds, new Comparator<Shed>() {
                    @Override
                    public int compare(Shed o1, Shed o2) {
                        Long order1 = o1.getOrders();
                        Long order2 = o2.getOrders();
                        if (order1 == null) {
                            return order2 == null ? 0 : -1;
                        }
                        if (order2 == null) {
                            return 1;
                        }
                        if (order1 < order2) {
                            return -1;
                        }
                        if (order1.equals(order2)) {
                            return 0;
                        }
                        return 1;
                    }
                });
                // The adapter is set before the listener runs, so a listener can already select an
                // item in the spinner.
                shedSpinner.setAdapter(new ArrayAdapter<Shed>(context, R.layout.spinner_item, sheds));
                if (shedListener != null) {
                    shedListener.onShedsLoaded(sheds);
                }
                // Without a fold spinner no selection listener is attached, and foldListener is
                // never used.
                if (foldSpinner != null) {
                    // Reload the folds of the shed chosen in the shed spinner
                    shedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes into sheds, which is the sorted list the adapter
                            // was built on, so it matches the row the user sees. Picking the
                            // placeholder passes its null shed id on to initFoldSpinner.
                            initFoldSpinner(context, foldSpinner, sheds.get(position).getShedId(), foldListener);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error path reports null to the shed listener only. The fold spinner is left
                // as it was.
                String message = e instanceof ApiException ? ((ApiException) e).message : "未知错误";
                ToastUtils.showToast(context.getApplicationContext(), message);
                if (shedListener != null) {
                    shedListener.onShedsLoaded(null);
                }
            }
        });
    }

    /**
     * Loads the farm's sheep categories behind a placeholder with a null category id, sorted by
     * order with unordered entries first. The listener gets the list, or null on error or a
     * missing list.
     */
    public static void initSheepCategorySpinner(final Context context, final Spinner sheepCategorySpinner, final OnSheepCategorySpinnerInitedListener sheepCategoryListener) {
        HttpMethods.getInstance().getFarmCategoryList(new Subscriber<FarmCategoryListResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                String message = e instanceof ApiException ? ((ApiException) e).message : "未知错误";
                ToastUtils.showToast(context.getApplicationContext(), message);
                if (sheepCategoryListener != null) {
                    sheepCategoryListener.onSheepCategoriesLoaded(null);
                }
            }

            @Override
            public void onNext(FarmCategoryListResult farmCategoryListResult) {
                final List<FarmCategory> list = farmCategoryListResult.getFarmCategoryMessageList();
                if (list == null) {
                    if (sheepCategoryListener != null) {
                        sheepCategoryListener.onSheepCategoriesLoaded(null);
                    }
                    return;
                }
                FarmCategory category = new FarmCategory();
                category.setCategoryId(null);
                category.setCategoryName("选择品种");
                list.add(0, category);
                // This comparator works like the fold one but reads getOrder rather than
                // getOrders.
                Collections.sort(list, new Comparator<FarmCategory>() {
                    @Override
                    public int compare(FarmCategory o1, FarmCategory o2) {
                        Long order1 = o1.getOrder();
                        Long order2 = o2.getOrder();
                        if (order1 == null) {
                            return order2 == null ? 0 : -1;
                        }
                        if (order2 == null) {
                            return 1;
                        }
                        if (order1 < order2) {
                            return -1;
                        }
                        if (order1.equals(order2)) {
                            return 0;
                        }
                        return 1;
                    }
                });
                sheepCategorySpinner.setAdapter(new ArrayAdapter<FarmCategory>(context, R.layout.spinner_item, list));
                if (sheepCategoryListener != null) {
                    sheepCategoryListener.onSheepCategoriesLoaded(list);
                }
            }
        });
    }

    /**
     * Loads stages into an AppCompatSpinner using a larger text layout. When limitEwe is false, an
     * entry with an empty-string key is put ahead of the fetched stages. Stages are not sorted and
     * keep the server's order.
     */
    public static void initStageSpinner(final boolean limitEwe, final Context context, final AppCompatSpinner stageSpinner, final OnStageSpinnerInitedListener stageListener) {
        HttpMethods.getInstance().getStage(new ProgressSubscriber<>(new SubscriberOnNextListener<StageBean>() {
            @Override
            public void onNext(StageBean stageBean) {
                List<EnumKeyValue> stageList = new ArrayList<>();
                // A null bean, a null list or an empty list all leave stageList empty. In that
                // case even the leading entry is skipped, and the listener receives an empty list
                // rather than null.
                if (stageBean != null && stageBean.getEnumKeyValueList() != null && !stageBean.getEnumKeyValueList().isEmpty()) {
                    if (!limitEwe) {
                        EnumKeyValue enumKeyValue = new EnumKeyValue();
                        enumKeyValue.setKey("");
                        enumKeyValue.setValue("全部");
                        stageList.add(enumKeyValue);
                    }
                    stageList.addAll(stageBean.getEnumKeyValueList());
                }
                // The adapter is rebuilt on every successful response, even an empty one. This
                // clears any earlier items from the spinner.
                stageSpinner.setAdapter(new ArrayAdapter<EnumKeyValue>(context, R.layout.item_spineer_text_max_text, stageList));
                if (stageListener != null) {
                    stageListener.onStagesLoaded(stageList);
                }
            }

            @Override
            public void onError(ApiException e) {
                String message = e instanceof ApiException ? e.message : "未知错误";
                ToastUtils.showToast(context.getApplicationContext(), message);
                if (stageListener != null) {
                    // Null is passed to the listener only from this error path, which separates
                    // failure from an empty stage list.
                    stageListener.onStagesLoaded(null);
                }
            }
        }, context));
    }

    /**
     * Loads prescriptions with a placeholder entry first and no sorting. The byte argument goes to
     * the request unchanged.
     */
    public static void initPrescriptionSpinner(final Context context, final Spinner prescriptionSpinner, final OnPrescriptionSpinnerInitedListener prescriptionListener) {
        HttpMethods.getInstance().selectPrescriptionList((byte) 1, new ProgressSubscriber<PrescriptionListBean>(new SubscriberOnNextListener<PrescriptionListBean>() {
            @Override
            public void onNext(PrescriptionListBean prescriptionListBean) {
                List<PrescriptionListBean.PrescriptionList> prescriptionLists = new ArrayList<>();
                if (prescriptionListBean != null && prescriptionListBean.getPrescriptionList() != null) {
                    prescriptionLists.addAll(prescriptionListBean.getPrescriptionList());
                }
                // The placeholder is added even when the response has no list, so the spinner and
                // the listener always get at least this one entry.
                PrescriptionListBean.PrescriptionList prescriptionList = new PrescriptionListBean.PrescriptionList();
                prescriptionList.setPrescriptionId(null);
                prescriptionList.setName("请选择");
                prescriptionLists.add(0, prescriptionList);
                prescriptionSpinner.setAdapter(new ArrayAdapter<PrescriptionListBean.PrescriptionList>(context, R.layout.item_spineer_text_max_text, prescriptionLists));
                if (prescriptionListener != null) {
                    prescriptionListener.onPrescriptionsLoaded(prescriptionLists);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On error only a toast is shown. The listener is not called, so a caller waiting
                // on onPrescriptionsLoaded gets no callback.
                ToastUtils.showToast(context.getApplicationContext(), e.message);
            }
        }, context));
    }

    /**
     * Each listener interface below is called once per completed request, after the spinner's
     * adapter has been set. Its argument is null when loading failed or the response had no list,
     * except in the cases noted in the init methods above.
     */
    public interface OnShedSpinnerInitedListener {
        void onShedsLoaded(List<Shed> sheds);
    }

    public interface OnFoldSpinnerInitedListener {
        void onFoldsLoaded(List<Fold> folds);
    }

    public interface OnSheepCategorySpinnerInitedListener {
        void onSheepCategoriesLoaded(List<FarmCategory> farmCategories);
    }

    public interface OnStageSpinnerInitedListener {
        void onStagesLoaded(List<EnumKeyValue> stageList);
    }

    public interface OnPrescriptionSpinnerInitedListener {
        void onPrescriptionsLoaded(List<PrescriptionListBean.PrescriptionList> prescriptionList);
    }
}
