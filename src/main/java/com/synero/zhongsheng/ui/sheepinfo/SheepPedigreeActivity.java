/*
 * Shows and edits a sheep's pedigree three generations up, using fifteen ear-tag views: the sheep
 * itself (etvSelf), two parents, four grandparents and eight great-grandparents. A code entered or
 * NFC-read into etvSelf runs loadPedigree, which empties the fourteen ancestor views and fills
 * them from the SheepTree returned by selectPedigree. A code typed into an ancestor view is sent
 * through insertPedigree as a parent of the sheep one generation below it, and then the whole tree
 * is reloaded from etvSelf. The listenersEnabled flag is shared by all of these paths: code that
 * fills views lowers it so those changes are not sent to the server as user edits.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.content.Intent;

import butterknife.BindView;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepTree;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.pedigree.PedigreeResult;
import com.junmu.zy.R;

/**
 * 系谱管理
 */
public class SheepPedigreeActivity extends AbstractNFCActivity {
    /**
     * Each suffix after "etv" is a path upward from the sheep, where Ram is the father and Ewe is
     * the mother; for example, loadPedigree fills etvRamEwe from ram.getEweSheep(), the father's
     * mother.
     */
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

    // 耳标变化监听是否生效（程序设置耳标时置为 false）
    private boolean listenersEnabled = true;


    /**
     * Empties the fourteen ancestor views but leaves etvSelf alone, so the code being looked up
     * survives. The flag is lowered around the resets so ancestor listeners ignore them. Those
     * listeners also skip blank codes. At the end the flag is set back to true whatever it was
     * before the call.
     */
    private void clearEarTags() {
        listenersEnabled = false;
        etvRam.setEarTag(EarTag.fromString(""));
        etvEwe.setEarTag(EarTag.fromString(""));
        etvRamRam.setEarTag(EarTag.fromString(""));
        etvRamEwe.setEarTag(EarTag.fromString(""));
        etvEweRam.setEarTag(EarTag.fromString(""));
        etvEweEwe.setEarTag(EarTag.fromString(""));
        etvRamRamRam.setEarTag(EarTag.fromString(""));
        etvRamRamEwe.setEarTag(EarTag.fromString(""));
        etvRamEweRam.setEarTag(EarTag.fromString(""));
        etvRamEweEwe.setEarTag(EarTag.fromString(""));
        etvEweRamRam.setEarTag(EarTag.fromString(""));
        etvEweRamEwe.setEarTag(EarTag.fromString(""));
        etvEweEweRam.setEarTag(EarTag.fromString(""));
        etvEweEweEwe.setEarTag(EarTag.fromString(""));
        listenersEnabled = true;
    }


    /**
     * Empties the ancestor views before anything else. Because of this, a blank code, a failed
     * request or an empty result all leave the previous sheep's ancestors off the screen instead
     * of showing stale ones.
     */
    private void loadPedigree(String sheepCode) {
        clearEarTags();
        if (StringUtils.isBlank(sheepCode)) {
            showToast("请输入耳标号");
            return;
        }

        // The listener passed in handles the reply to the selectPedigree call made at the end of
        // this method; onNext and onError run when that call completes.
        ProgressSubscriber<PedigreeResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<PedigreeResult>() {
            @Override
            public void onNext(PedigreeResult result) {
                // A null result only shows a toast; the views keep the empty state set by
                // clearEarTags above.
                if (result == null) {
                    showToast("没有数据");
                    return;
                }

                // A null tree skips every fill below but still reaches the flag reset at the end,
                // so the views stay empty.
                SheepTree sheepTree = result.getSheepTree();
                // Kept false for the whole fill, so none of the setEarTag calls below is treated
                // by an ancestor listener as an edit and sent back through insertPedigree.
                listenersEnabled = false;
                if (sheepTree != null) {
                    // Each branch is followed only while its node is non-null. A missing node
                    // therefore leaves its whole subtree empty: if getRamSheep() is null, etvRam,
                    // its two parent views and its four grandparent views all stay blank.
                    SheepTree ram = sheepTree.getRamSheep();
                    SheepTree ewe = sheepTree.getEweSheep();

                    if (ram != null) {
                        etvRam.setEarTag(EarTag.fromString(ram.getSheepCode()));
                        SheepTree ramRam = ram.getRamSheep();
                        SheepTree ramEwe = ram.getEweSheep();

                        if (ramRam != null) {
                            etvRamRam.setEarTag(EarTag.fromString(ramRam.getSheepCode()));
                            SheepTree ramRamRam = ramRam.getRamSheep();
                            SheepTree ramRamEwe = ramRam.getEweSheep();

                            if (ramRamRam != null) {
                                etvRamRamRam.setEarTag(EarTag.fromString(ramRamRam.getSheepCode()));
                            }
                            if (ramRamEwe != null) {
                                etvRamRamEwe.setEarTag(EarTag.fromString(ramRamEwe.getSheepCode()));
                            }
                        }

                        if (ramEwe != null) {
                            etvRamEwe.setEarTag(EarTag.fromString(ramEwe.getSheepCode()));
                            SheepTree ramEweRam = ramEwe.getRamSheep();
                            SheepTree ramEweEwe = ramEwe.getEweSheep();

                            if (ramEweRam != null) {
                                etvRamEweRam.setEarTag(EarTag.fromString(ramEweRam.getSheepCode()));
                            }
                            if (ramEweEwe != null) {
                                etvRamEweEwe.setEarTag(EarTag.fromString(ramEweEwe.getSheepCode()));
                            }
                        }
                    }

                    if (ewe != null) {
                        etvEwe.setEarTag(EarTag.fromString(ewe.getSheepCode()));
                        SheepTree eweRam = ewe.getRamSheep();
                        SheepTree eweEwe = ewe.getEweSheep();

                        if (eweRam != null) {
                            etvEweRam.setEarTag(EarTag.fromString(eweRam.getSheepCode()));
                            SheepTree eweRamRam = eweRam.getRamSheep();
                            SheepTree eweRamEwe = eweRam.getEweSheep();

                            if (eweRamRam != null) {
                                etvEweRamRam.setEarTag(EarTag.fromString(eweRamRam.getSheepCode()));
                            }
                            if (eweRamEwe != null) {
                                etvEweRamEwe.setEarTag(EarTag.fromString(eweRamEwe.getSheepCode()));
                            }
                        }

                        if (eweEwe != null) {
                            etvEweEwe.setEarTag(EarTag.fromString(eweEwe.getSheepCode()));
                            SheepTree eweEweRam = eweEwe.getRamSheep();
                            SheepTree eweEweEwe = eweEwe.getEweSheep();

                            if (eweEweRam != null) {
                                etvEweEweRam.setEarTag(EarTag.fromString(eweEweRam.getSheepCode()));
                            }
                            if (eweEweEwe != null) {
                                etvEweEweEwe.setEarTag(EarTag.fromString(eweEweEwe.getSheepCode()));
                            }
                        }
                    }
                }
                // Set back on every path that gets past the null-result check, including a null
                // tree.
                listenersEnabled = true;
            }

            @Override
            public void onError(ApiException e) {
                // On error only the message is shown; the ancestor views stay cleared from the
                // start of loadPedigree.
                showToast(e.message);
            }
        }, context);

        HttpMethods.getInstance().selectPedigree(sheepCode, subscriber);
    }


    /**
     * Records fatherOrMotherCode as the father (RAM) or mother (EWE) of sheepCode; the gender's
     * code tells the server which parent slot is meant. For example, typing "A" into etvRamEwe
     * while etvRam shows "R" calls this with ("R", "A", EWE). Both outcomes then reload from
     * etvSelf. After success the tree shows the stored links; after a failure the typed code is
     * replaced by what the server returns.
     */
    private void updateSheepInfo(String sheepCode, String fatherOrMotherCode, SheepGender gender) {
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String object) {
                showToast("修改成功");
                // Reloads from etvSelf instead of the edited sheep, because a change at any depth
                // has to be redrawn from the root of the shown tree.
                loadPedigree(etvSelf.getEarTag().toString());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                loadPedigree(etvSelf.getEarTag().toString());
            }
        }, context);

        HttpMethods.getInstance().insertPedigree(sheepCode, fatherOrMotherCode, gender.getCode(), subscriber);
    }


    /**
     * Only a successful read is used, and it is written into etvSelf. Loading is left to the
     * change listener on etvSelf; sheepId and nfcUid are not used here.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            etvSelf.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        // Layout that holds the fifteen EarTagView ids bound above.
        return R.layout.activity_sheep_pedigree;
    }

    @Override
    public void initComponent() {
        // Runs before any ancestor listener is registered, so these resets reach no listener.
        clearEarTags();

        // Unlike the ancestor listeners, this one does not check listenersEnabled and reacts to
        // every change. A blank code only clears the ancestors; any other code reloads the tree.
        etvSelf.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvSelf.getEarTag().toString();
                if (StringUtils.isBlank(sheepCode)) {
                    clearEarTags();
                } else {
                    loadPedigree(sheepCode);
                }
            }
        });

        // Applied after etvSelf's listener is registered, so a code passed in by the starting
        // screen is loaded the same way as a typed or NFC-read code.
        Intent intent = getIntent();
        if (intent != null) {
            String extra = intent.getStringExtra("extra_sheep_code");
            if (StringUtils.isNotBlank(extra)) {
                etvSelf.setEarTag(EarTag.fromString(extra));
            }
        }

        // The father's and mother's views write to etvSelf's sheep. Blank codes are ignored, which
        // also covers clearEarTags and the reset in the else branch.
        etvRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvSelf.getEarTag().toString();
                    // With no sheep chosen, there is no offspring to attach the parent to. The
                    // typed code is blanked; that change is then skipped by the blank check above.
                    if (StringUtils.isBlank(self)) {
                        showToast("请先选择羊");
                        etvRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // Same pattern as the father's view, but it stores the code as the mother (EWE) of
        // etvSelf's sheep.
        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvSelf.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先选择羊");
                        etvEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });

        // From the grandparents on, the sheep updated is the one in the view one level down, found
        // by dropping the last suffix. Here that is etvRam, so the edit sets the father's father,
        // not a parent of etvSelf's sheep. The gender comes from the last suffix: Ram is RAM and
        // Ewe is EWE.
        etvRamRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRamRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvRam.getEarTag().toString();
                    // An empty offspring view means there is no sheep to attach to, so the entry
                    // is undone with a toast. This means a lineage has to be filled in from the
                    // bottom upward, one generation at a time.
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvRamRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // Father's mother: written as the EWE parent of the sheep shown in etvRam.
        etvRamEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRamEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvRam.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvRamEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });

        // Mother's father: written as the RAM parent of the sheep shown in etvEwe.
        etvEweRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEweRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvEwe.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvEweRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // Mother's mother: written as the EWE parent of the sheep shown in etvEwe.
        etvEweEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEweEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvEwe.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvEweEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });

        // The great-grandparent views follow the same rule, with a grandparent view as the
        // offspring; here etvRamRam receives a RAM parent.
        etvRamRamRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRamRamRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvRamRam.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvRamRamRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // The father's father's mother, stored as the EWE parent of etvRamRam's sheep.
        etvRamRamEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRamRamEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvRamRam.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvRamRamEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });

        // Updates etvRamEwe's sheep, with RAM as the gender.
        etvRamEweRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRamEweRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvRamEwe.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvRamEweRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // Updates etvRamEwe's sheep, with EWE as the gender.
        etvRamEweEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvRamEweEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvRamEwe.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvRamEweEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });

        // Updates etvEweRam's sheep, with RAM as the gender.
        etvEweRamRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEweRamRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvEweRam.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvEweRamRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // Updates etvEweRam's sheep, with EWE as the gender.
        etvEweRamEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEweRamEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvEweRam.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvEweRamEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });

        // Updates etvEweEwe's sheep, with RAM as the gender.
        etvEweEweRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEweEweRam.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvEweEwe.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvEweEweRam.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.RAM);
                    }
                }
            }
        });

        // The mother's mother's mother, stored as the EWE parent of etvEweEwe's sheep. This is the
        // last of the twelve grandparent and great-grandparent listeners.
        etvEweEweEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = etvEweEweEwe.getEarTag().toString();

                if (!StringUtils.isBlank(sheepCode) && listenersEnabled) {
                    String self = etvEweEwe.getEarTag().toString();
                    if (StringUtils.isBlank(self)) {
                        showToast("请先修改子代羊");
                        etvEweEweEwe.setEarTag(EarTag.fromString(""));
                    } else {
                        updateSheepInfo(self, sheepCode, SheepGender.EWE);
                    }
                }
            }
        });
    }

    /**
     * Nothing is fetched here; data first arrives through etvSelf's listener, from the intent
     * extra, an NFC read or typed input.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        setTitle("修改系谱");
        // Only etvSelf gets a prompt text. Every ancestor view gets three full-width (ideographic)
        // spaces as its default text, so an empty ancestor shows no words.
        etvSelf.setDefaultText("输入/识别");
        etvRam.setDefaultText("\u3000\u3000\u3000");
        etvEwe.setDefaultText("\u3000\u3000\u3000");
        etvRamRam.setDefaultText("\u3000\u3000\u3000");
        etvRamEwe.setDefaultText("\u3000\u3000\u3000");
        etvEweRam.setDefaultText("\u3000\u3000\u3000");
        etvEweEwe.setDefaultText("\u3000\u3000\u3000");
        etvRamRamRam.setDefaultText("\u3000\u3000\u3000");
        etvRamRamEwe.setDefaultText("\u3000\u3000\u3000");
        etvRamEweRam.setDefaultText("\u3000\u3000\u3000");
        etvRamEweEwe.setDefaultText("\u3000\u3000\u3000");
        etvEweRamRam.setDefaultText("\u3000\u3000\u3000");
        etvEweRamEwe.setDefaultText("\u3000\u3000\u3000");
        etvEweEweRam.setDefaultText("\u3000\u3000\u3000");
        etvEweEweEwe.setDefaultText("\u3000\u3000\u3000");
    }

}
