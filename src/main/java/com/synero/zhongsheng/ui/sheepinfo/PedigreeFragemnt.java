/*
 * Shows a sheep's pedigree up to its great-grandparents in fifteen ear-tag views and lets the user
 * record a parent by typing a code into any ancestor slot. showPedigree clears the fourteen
 * ancestor views, then fills them from a SheepTree: ram links go to views ending in Ram and ewe
 * links to views ending in Ewe. Each ancestor view's listener sends its code to insertPedigree as
 * the parent of the sheep shown one generation nearer, with the gender given by the slot. The
 * shared suppressListeners flag is set false while the code writes tags, and listeners send
 * requests only while it is true.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepTree;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Views are named by their path from the sheep itself: each Ram or Ewe step moves one generation
 * back, so etvRamEwe holds the sire's dam. Listeners use this naming to find the child a slot
 * belongs to.
 */
public class PedigreeFragemnt extends BaseFragment{

    @BindView(R.id.etv_self)
    EarTagView etvSelf;
    @BindView(R.id.etv_ram)
    EarTagView etvRam;
    @BindView(R.id.etv_ewe)
    EarTagView etvEwe;
    @BindView(R.id.etv_ram_ram)
    EarTagView etvRamRam;
    @BindView(R.id.etv_ram_ewe)
    EarTagView etvRamEwe;
    @BindView(R.id.etv_ewe_ram)
    EarTagView etvEweRam;
    @BindView(R.id.etv_ewe_ewe)
    EarTagView etvEweEwe;
    @BindView(R.id.etv_ram_ram_ram)
    EarTagView etvRamRamRam;
    @BindView(R.id.etv_ram_ram_ewe)
    EarTagView etvRamRamEwe;
    @BindView(R.id.etv_ram_ewe_ram)
    EarTagView etvRamEweRam;
    @BindView(R.id.etv_ram_ewe_ewe)
    EarTagView etvRamEweEwe;
    @BindView(R.id.etv_ewe_ram_ram)
    EarTagView etvEweRamRam;
    @BindView(R.id.etv_ewe_ram_ewe)
    EarTagView etvEweRamEwe;
    @BindView(R.id.etv_ewe_ewe_ram)
    EarTagView etvEweEweRam;
    @BindView(R.id.etv_ewe_ewe_ewe)
    EarTagView etvEweEweEwe;
    /**
     * Code of the sheep whose pedigree is shown. It is set only in initComponent, from the hosting
     * activity, and showPedigree refuses to draw while it is blank.
     */
    private String earTagCode;
    /**
     * 耳标监听器是否响应的标识
     * 为 false 时耳标由程序自动修改，监听器不发起修改请求
     */
    private boolean suppressListeners = true;

    /**
     * Resets the fourteen ancestor views but not etvSelf, so the sheep's own code stays on screen.
     * Each view is null-checked, so this can run before views are bound.
     */
    private void clearAllEarTags() {
        // While false, change callbacks fired by the resets below return before sending any
        // request, so clearing the screen never writes pedigree data.
        suppressListeners = false;
        if (etvRam != null) {
            etvRam.setEarTag(EarTag.fromString(""));
        }
        if (etvEwe != null) {
            etvEwe.setEarTag(EarTag.fromString(""));
        }
        if (etvRamRam != null) {
            etvRamRam.setEarTag(EarTag.fromString(""));
        }
        if (etvRamEwe != null) {
            etvRamEwe.setEarTag(EarTag.fromString(""));
        }
        if (etvEweRam != null) {
            etvEweRam.setEarTag(EarTag.fromString(""));
        }
        if (etvEweEwe != null) {
            etvEweEwe.setEarTag(EarTag.fromString(""));
        }
        if (etvRamRamRam != null) {
            etvRamRamRam.setEarTag(EarTag.fromString(""));
        }
        if (etvRamRamEwe != null) {
            etvRamRamEwe.setEarTag(EarTag.fromString(""));
        }
        if (etvRamEweRam != null) {
            etvRamEweRam.setEarTag(EarTag.fromString(""));
        }
        if (etvRamEweEwe != null) {
            etvRamEweEwe.setEarTag(EarTag.fromString(""));
        }
        if (etvEweRamRam != null) {
            etvEweRamRam.setEarTag(EarTag.fromString(""));
        }
        if (etvEweRamEwe != null) {
            etvEweRamEwe.setEarTag(EarTag.fromString(""));
        }
        if (etvEweEweRam != null) {
            etvEweEweRam.setEarTag(EarTag.fromString(""));
        }
        if (etvEweEweEwe != null) {
            etvEweEweEwe.setEarTag(EarTag.fromString(""));
        }
        // Turns listeners back on, so later edits by the user are sent again.
        suppressListeners = true;
    }
    /**
     * Records pedigreeCode as the parent of code on the server. pedigreeType tells whether that
     * parent is the sire (RAM) or the dam (EWE), and its code is what is sent. Nothing on screen
     * changes here: the view already shows what the user typed.
     */
    private void updateEarTag(String code, String pedigreeCode, SheepGender pedigreeType) {
        // ProgressSubscriber wraps the listener with this fragment's context. The result is only
        // reported as a toast, "修改成功" on success or the ApiException message on failure.
        HttpMethods.getInstance().insertPedigree(code, pedigreeCode, pedigreeType.getCode(), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                showToast("修改成功");
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Draws the pedigree of sheepTree after clearing every ancestor view. The views are cleared
     * first, so a blank earTagCode or a null tree leaves only etvSelf filled. Unlike
     * clearAllEarTags, this method uses the views without null checks, so it must run after they
     * are bound.
     */
    public void showPedigree(SheepTree sheepTree) {
        clearAllEarTags();
        // Without a selected sheep there is nothing to attach the tree to, so the user is asked
        // for an ear tag code and nothing is drawn.
        if (StringUtils.isBlank(earTagCode)) {
            showToast("请输入耳标号");
            return;
        }
        // A null tree gives a "no data" toast; the ancestor views stay as clearAllEarTags left
        // them.
        if (sheepTree == null) {
            showToast("没有数据");
        }else {
            // etvSelf is written before the flag is lowered. Its listener sends no request, so
            // this write does not reach the server.
            etvSelf.setEarTag(EarTag.fromString(sheepTree.getSheepCode()));
            // From here until the flag is raised again, every write is program output. The
            // ancestor listeners must not treat it as a user edit, or each drawn ancestor would be
            // written back through insertPedigree.
            suppressListeners = false;
            if (sheepTree != null) {
                // Each branch goes one level deeper only when its node is non-null. For example, a
                // tree with a sire but no dam fills etvRam and possibly its four ancestor slots,
                // while all seven Ewe-side views keep the values set by clearAllEarTags.
                SheepTree pr = sheepTree.getRamSheep();//父亲
                SheepTree mr = sheepTree.getEweSheep();//母亲
                if (pr != null) {
                    etvRam.setEarTag(EarTag.fromString(pr.getSheepCode()));//父亲的耳标号
                    // Sire's parents: ram side into etvRamRam and its two parents, ewe side into
                    // etvRamEwe and its two parents.
                    SheepTree ppr = pr.getRamSheep();
                    SheepTree ppm = pr.getEweSheep();
                    if (ppr != null) {
                        etvRamRam.setEarTag(EarTag.fromString(ppr.getSheepCode()));//爷爷的耳标号
                        SheepTree pppr = ppr.getRamSheep();
                        SheepTree pppm = ppr.getEweSheep();
                        if (pppr != null) {
                            etvRamRamRam.setEarTag(EarTag.fromString(pppr.getSheepCode()));//太爷
                        }
                        if (pppm != null) {
                            etvRamRamEwe.setEarTag(EarTag.fromString(pppm.getSheepCode()));//太奶
                        }
                    }
                    if (ppm != null) {
                        etvRamEwe.setEarTag(EarTag.fromString(ppm.getSheepCode()));//奶奶
                        SheepTree pmpr = ppm.getRamSheep();
                        SheepTree pmpm = ppm.getEweSheep();
                        if (pmpr != null) {
                            etvRamEweRam.setEarTag(EarTag.fromString(pmpr.getSheepCode()));//奶奶的父亲
                        }
                        if (pmpm != null) {
                            etvRamEweEwe.setEarTag(EarTag.fromString(pmpm.getSheepCode()));//奶奶的母亲
                        }
                    }
                }
                // Dam side mirrors the sire side: mpr and mpm fill etvEweRam and etvEweEwe, and
                // their parents fill the four etvEwe... great-grandparent views.
                if (mr != null) {
                    etvEwe.setEarTag(EarTag.fromString(mr.getSheepCode()));//母亲
                    SheepTree mpr = mr.getRamSheep();
                    SheepTree mpm = mr.getEweSheep();
                    if (mpr != null) {
                        etvEweRam.setEarTag(EarTag.fromString(mpr.getSheepCode()));//母亲他爸
                        SheepTree mppr = mpr.getRamSheep();
                        SheepTree mppm = mpr.getEweSheep();
                        if (mppr != null) {
                            etvEweRamRam.setEarTag(EarTag.fromString(mppr.getSheepCode()));//母亲爷爷
                        }
                        if (mppm != null) {
                            etvEweRamEwe.setEarTag(EarTag.fromString(mppm.getSheepCode()));//母亲奶奶
                        }
                    }
                    if (mpm != null) {
                        etvEweEwe.setEarTag(EarTag.fromString(mpm.getSheepCode()));//母亲他妈
                        SheepTree mmpr = mpm.getRamSheep();
                        SheepTree mmpm = mpm.getEweSheep();
                        if (mmpr != null) {
                            etvEweEweRam.setEarTag(EarTag.fromString(mmpr.getSheepCode()));//母亲外爷
                        }
                        if (mmpm != null) {
                            etvEweEweEwe.setEarTag(EarTag.fromString(mmpm.getSheepCode()));//母亲外奶
                        }
                    }
                }
            }
                // Raised again only on this path; the "no data" path never lowers it, so it stays
                // true there too.
                suppressListeners = true;
        }
    }

    /**
     * Layout inflated for this fragment. It must contain all fifteen ear-tag ids bound above.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_sheep_pedigree;
    }

    @Override
    public void initData() {

    }

    /**
     * Clears the ancestor views, reads the sheep code from the host activity, then attaches a
     * listener to every view. Each ancestor listener follows the same steps: ignore a blank code,
     * ignore program writes, check that the child slot has a code, then record the parent.
     */
    @Override
    public void initComponent() {
        // Runs before any listener is attached, so the first values shown in the ancestor views
        // can trigger no request.
        clearAllEarTags();
        etvSelf.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvSelf.getEarTag().toString();
            }
        });

        // The cast assumes the host is a SheepInfoActivity; any other host would throw a
        // ClassCastException here. A blank sheepCode leaves etvSelf unset, so showPedigree will
        // later refuse to draw.
        if (getActivityIntent() != null) {
            earTagCode = ((SheepInfoActivity)getActivity()).sheepCode;
            if (StringUtils.isNotBlank(earTagCode)) {
                etvSelf.setEarTag(EarTag.fromString(earTagCode));
            }
        }

        // Sire slot: its child is the sheep itself, so the code typed here is sent as the RAM
        // parent of etvSelf's code.
        etvRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String ramCode = etvRam.getEarTag().toString();
                // A blank code is never sent, whatever the flag. Resetting a view to empty, as
                // done below on a missing child, therefore starts no request.
                if (StringUtils.isBlank(ramCode))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                // The parent can only be recorded against a known sheep. Without one, the typed
                // code is removed again so the screen does not show a parent that was never saved.
                String earTag = etvSelf.getEarTag().toString();
                if (StringUtils.isBlank(earTag)) {
                    showToast("请先选择羊");
                    etvRam.setEarTag(EarTag.fromString(""));
                } else {
                    // Example: etvSelf shows A and the user enters B here, so insertPedigree(A, B,
                    // RAM's code) is sent, making B the sire of A.
                    updateEarTag(earTag, ramCode, SheepGender.RAM);
                }
            }
        });

        // Dam slot: same steps as the sire slot, but the code is sent as the EWE parent of
        // etvSelf's code.
        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String eweCode = etvEwe.getEarTag().toString();
                if (StringUtils.isBlank(eweCode))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String earTag = etvSelf.getEarTag().toString();
                if (StringUtils.isBlank(earTag)) {
                    showToast("请先选择羊");
                    etvEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(earTag, eweCode, SheepGender.EWE);
                }
            }
        });

        // Paternal grandsire: its child is the sire, so the code is checked against etvRam, not
        // etvSelf.
        etvRamRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvRamRam.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvRam.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    // The toast asks the user to fill in the offspring first. A grandparent cannot
                    // be linked while the slot one generation nearer is empty, so the entry is
                    // reset.
                    showToast("请先修改子代羊");
                    etvRamRam.setEarTag(EarTag.fromString(""));
                } else {
                    // Example: etvRam shows S and the user enters G here, so G is recorded as the
                    // RAM parent of S. The sheep itself is not part of this request.
                    updateEarTag(ramCode, earTag, SheepGender.RAM);
                }
            }
        });

        // Paternal granddam: same child as etvRamRam (etvRam), but sent as EWE.
        etvRamEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvRamEwe.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvRam.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvRamEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.EWE);
                }
            }
        });

        // Maternal grandsire. Here the local ramCode holds the dam's code from etvEwe, which is
        // the child this parent is linked to.
        etvEweRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvEweRam.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvEwe.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvEweRam.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.RAM);
                }
            }
        });

        // Maternal granddam: child taken from etvEwe, parent sent as EWE.
        etvEweEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvEweEwe.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvEwe.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvEweEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.EWE);
                }
            }
        });

        // Great-grandparent slots follow the same pattern. The child view is the one named by
        // dropping the last Ram or Ewe, here etvRamRam, and the gender is the last step's.
        etvRamRamRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvRamRamRam.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvRamRam.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvRamRamRam.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.RAM);
                }
            }
        });

        // Child is etvRamRam; the code entered is recorded as its EWE parent.
        etvRamRamEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvRamRamEwe.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvRamRam.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvRamRamEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.EWE);
                }
            }
        });

        // Child is etvRamEwe, the paternal granddam; the code is sent as her RAM parent.
        etvRamEweRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvRamEweRam.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvRamEwe.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvRamEweRam.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.RAM);
                }
            }
        });

        // Child is etvRamEwe; the code is sent as her EWE parent.
        etvRamEweEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvRamEweEwe.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvRamEwe.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvRamEweEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.EWE);
                }
            }
        });

        // Child is etvEweRam, the maternal grandsire; the code is sent as his RAM parent.
        etvEweRamRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvEweRamRam.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvEweRam.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvEweRamRam.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.RAM);
                }
            }
        });

        // Child is etvEweRam; the code is sent as his EWE parent.
        etvEweRamEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvEweRamEwe.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvEweRam.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvEweRamEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.EWE);
                }
            }
        });

        // Child is etvEweEwe, the maternal granddam; the code is sent as her RAM parent.
        etvEweEweRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvEweEweRam.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvEweEwe.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvEweEweRam.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.RAM);
                }
            }
        });

        // Child is etvEweEwe; the code is sent as her EWE parent. This is the last slot of the
        // fourteen.
        etvEweEweEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = etvEweEweEwe.getEarTag().toString();
                if (StringUtils.isBlank(earTag))
                    return;
                // 监听器暂时关闭的情况，则不响应
                if (!suppressListeners) {
                    return;
                }

                String ramCode = etvEweEwe.getEarTag().toString();
                if (StringUtils.isBlank(ramCode)) {
                    showToast("请先修改子代羊");
                    etvEweEweEwe.setEarTag(EarTag.fromString(""));
                } else {
                    updateEarTag(ramCode, earTag, SheepGender.EWE);
                }
            }
        });
    }

    /**
     * Sets what each empty view shows and turns on info clicks for all fifteen views. It uses the
     * bound views directly, so it must run after binding.
     */
    @Override
    public void initUI() {
        // Only the sheep's own slot prompts for input or scanning ("输入/识别"); ancestor slots show a
        // blank placeholder instead.
        etvSelf.setDefaultText("输入/识别");
        etvRam.setDefaultText("　　　");
        etvEwe.setDefaultText("　　　");
        etvRamRam.setDefaultText("　　　");
        etvRamEwe.setDefaultText("　　　");
        etvEweRam.setDefaultText("　　　");
        etvEweEwe.setDefaultText("　　　");
        etvRamRamRam.setDefaultText("　　　");
        etvRamRamEwe.setDefaultText("　　　");
        etvRamEweRam.setDefaultText("　　　");
        etvRamEweEwe.setDefaultText("　　　");
        etvEweRamRam.setDefaultText("　　　");
        etvEweRamEwe.setDefaultText("　　　");
        etvEweEweRam.setDefaultText("　　　");
        etvEweEweEwe.setDefaultText("　　　");

        // Every view, the sheep's own included, gets info clicks enabled.
        etvSelf.enableInfoClick();
        etvRam.enableInfoClick();
        etvEwe.enableInfoClick();
        etvRamRam.enableInfoClick();
        etvRamEwe.enableInfoClick();
        etvEweRam.enableInfoClick();
        etvEweEwe.enableInfoClick();
        etvRamRamRam.enableInfoClick();
        etvRamRamEwe.enableInfoClick();
        etvRamEweRam.enableInfoClick();
        etvRamEweEwe.enableInfoClick();
        etvEweRamRam.enableInfoClick();
        etvEweRamEwe.enableInfoClick();
        etvEweEweRam.enableInfoClick();
        etvEweEweEwe.enableInfoClick();
    }
}
