/*
 * Shows the ewes currently in estrus alongside the rams recommended for them, and the inbreeding
 * coefficients for a chosen ram. initData loads the estrus ewes and fills the ewe list, then asks
 * for matching rams by the loaded ewe ids and fills the ram list and its count label. Selecting a
 * ram sends that ram's code and every listed ewe code to the inbreeding query, whose result writes
 * rounded coefficients into the matching adapter items by sheep code. The ram action opens sperm
 * collection with request code 305, and an OK result from it reloads everything. initComponent and
 * initData use the adapters built in initUI, so initUI must have run first.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.EstrusEwe;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.EstrousRecommedRamAdapter;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.ItemViewEstrousRlAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.CollectSheepSpermActivity;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class EstrousSheepRecommedRamListActivity extends AbstractNFCActivity {
    /**
     * Holds the recommended rams; its positions line up with ramMatingList because both are filled
     * from the same response in the same order.
     */
    private EstrousRecommedRamAdapter ramAdapter;
    private ItemViewEstrousRlAdapter eweAdapter;
    /**
     * Reusable code buffers for the inbreeding request; each ram selection clears and refills both
     * before building the request body.
     */
    private List<String> eweCodes = new ArrayList<>();
	private List<String> ramCodes = new ArrayList<>();
	/**
	 * Mirrors the ram adapter's items; the ram action listener indexes this list by adapter
	 * position, so the two must keep the same order and length.
	 */
	private List<RamMating> ramMatingList = new ArrayList<>();
	private List<Pedigree> pedigreeList = new ArrayList<>();
	private TreeSet<String> sortedCodes = new TreeSet<>(new Comparator<String>() {
		@Override
		public int compare(String o1, String o2) {
			return o1.compareTo(o2);
		}
	});
	private List<Object> tempList = new ArrayList<>();
	/**
	 * Record the most recently removed ewe: its adapter position, id and pedigree code.
	 */
	private String selectedEweId;
	private int selectedPosition;
	private String selectedPedigree;
	/**
	 * pageNum grows only when a load-more response is non-empty; loadingMore is set by the
	 * load-more listener and cleared by the next ram response.
	 */
	private int pageNum = 1;
	private boolean loadingMore;
    @BindView(R.id.estrous_sheep_layout)
    LinearLayout estrousSheepLayout;
    @BindView(R.id.estrous_sheep_ewe_Rl)
    RecyclerView estrousSheepEweRl;
    @BindView(R.id.isi_ear_tag)
    EarTagView isiEarTag;
    @BindView(R.id.recommed_sheep_num_tv)
    TextView recommedSheepNumTv;
    @BindView(R.id.natural_breeding_start_ram_recycler_view)
    RecyclerView naturalBreedingStartRamRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.estrous_sheep_num_tv)
    TextView estrousSheepNumTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Empties both lists so no rows from an earlier load remain when a new ewe load succeeds or
     * fails.
     */
    private void clearAdapters() {
        eweAdapter.clear();
        ramAdapter.clear();
    }


    /**
     * Each ram in the result is matched by sheep code against the ram adapter's items, and each of
     * its ewes against the ewe adapter's items. The matching items get their coefficient rounded
     * to two decimals, for example 0.12567 is formatted as "0.13" and parsed back to 0.13f.
     * Locale.CHINA gives a '.' decimal separator, so Float.valueOf can parse the formatted text.
     */
    private void queryInbreeding(QueryInbreedingRequestBody body) {
		HttpMethods.getInstance().getInbreedingNumByRamAndEwe(body, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
			@Override
			public void onNext(MatingRamWithEweResult matingRamWithEweResult) {
				for (MatingRamWithEweResult.MatingRamWithEweResultBean matingRamWithEweResultBean : matingRamWithEweResult.getMatingRamWithEweResultList()) {
					for (RamMating ramMating : ramAdapter.getItems()) {
						if (TextUtils.equals(matingRamWithEweResultBean.getSheepCode(), ramMating.getSheepCode())) {
							ramMating.setRamCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", matingRamWithEweResultBean.getRamCoefficient())));
						}
					}
					for (MatingEweJsonResult ewe : matingRamWithEweResultBean.getMatingEweJsonResultList()) {
						for (EstrusEwe estrusEwe : eweAdapter.getItems()) {
							if (TextUtils.equals(estrusEwe.getEweCode(), ewe.getSheepCode())) {
								estrusEwe.setEweCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", ewe.getEweCoefficient())));
							}
						}
					}
				}

				// Items were changed in place, so both lists are redrawn only after all matches
				// are written.
				eweAdapter.notifyDataSetChanged();

				ramAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(ApiException e) {
				showToast(e.message);
			}
		}, context));
	}


	/**
	 * Replaces the ram list with the rams the server matches to the given ewe ids.
	 */
	private void loadRamMatings(List<String> eweIds) {
		HttpMethods.getInstance().naturalMatingRam(eweIds, new ProgressSubscriber<>(new SubscriberOnNextListener<RamSheepMatingListResult>() {
			@Override
			public void onNext(RamSheepMatingListResult ramSheepMatingListResult) {
				if (loadingMore) {
					if (ramSheepMatingListResult.getRamSheepMatingList() == null || ramSheepMatingListResult.getRamSheepMatingList().size() == 0) {
					} else {
						pageNum++;
						refreshLayout.finishLoadMore();
					}
				} else {

					ramAdapter.clear();
					ramMatingList.clear();
				}
				// These clears run in both branches, so every response replaces the ram list
				// instead of appending to it.
				ramAdapter.clear();
				ramMatingList.clear();
				loadingMore = false;
				// A null response list is skipped, because addAll throws NullPointerException
				// on null.
				if (ramSheepMatingListResult.getRamSheepMatingList() != null) {
					ramMatingList.addAll(ramSheepMatingListResult.getRamSheepMatingList());
				}
				// On an empty result a toast is shown, and the count label shows the empty
				// count.
				if (ramMatingList == null || ramMatingList.isEmpty()) {
					// On an empty result this shows a count of 0.
					recommedSheepNumTv.setText("推荐公羊：（" + ramMatingList.size() + "）只");
					showToast("没有匹配的公羊");
				} else {
					LogUtils.i("--ramMatingList==" + ramMatingList.size());
					recommedSheepNumTv.setText("推荐公羊：（" + ramMatingList.size() + "）只");
					ramAdapter.addAll(ramMatingList);
				}
			}

			@Override
			public void onError(ApiException e) {
				showToast(e.message);
			}
		}, context));
	}


	/**
	 * Fetches every estrus ewe; the response map carries them under the key "estrusEweList".
	 */
	private void loadEstrusEwes() {
		HttpMethods.getInstance().requestAllEstrousList(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EstrusEwe>>>() {
			@Override
			public void onNext(Map<String, List<EstrusEwe>> estrusEwes) {
                clearAdapters();
                // A null map or a missing key leaves both lists empty, keeps the ewe count label
                // as it was, and sends no ram request.
                if (estrusEwes == null || estrusEwes.get("estrusEweList") == null) {

                } else {
                    eweAdapter.clear();
                    pedigreeList.clear();
                    List<EstrusEwe> estrusEweList = estrusEwes.get("estrusEweList");
                    eweAdapter.addAll(estrusEweList);
                    List<String> eweIds = new ArrayList<>();
                    for (EstrusEwe estrusEwe : estrusEweList) {
                        eweIds.add(estrusEwe.getEweId());
                        // Every loaded ewe starts with coefficient -1 until an inbreeding result
                        // overwrites it.
                        estrusEwe.setEweCoefficient(-1.0F);
                    }
                    estrousSheepNumTv.setText(estrusEweList.size() + "");
                    // With no ewes, no ram request is sent, and the ram list stays empty from
                    // clearAdapters.
                    if (eweIds.size() != 0) {
                        loadRamMatings(eweIds);
                    }
                }
            }

			@Override
			public void onError(ApiException e) {
                clearAdapters();
				showToast(e.message);
			}
		}, context));

	}

	@Override
	public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
		super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
		// The ear tag is shown only when success is true.
		if (success) {
            isiEarTag.setEarTag(EarTag.fromString(sheepCode));
		}
	}

    @Override
	public int getContentViewId() {
		return R.layout.estrous_ram_recommed_activity;
	}

    @Override
	public void initComponent() {
        // Toggles the ewe list. isShown is also false when a parent view is hidden, so a tap then
        // makes the list VISIBLE.
        estrousSheepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                estrousSheepEweRl.setVisibility(estrousSheepEweRl.isShown() ? View.GONE : View.VISIBLE);
            }
        });


		// The position indexes ramMatingList. Request code 305 is the one onActivityResult checks
		// before it reloads.
		ramAdapter.setOnActionListener(new EstrousRecommedRamAdapter.OnActionListener() {
			@Override
			public void onAction(int position) {
				Intent intent = new Intent();
				intent.setClass(context, CollectSheepSpermActivity.class);
				intent.putExtra("sheepCode", ramMatingList.get(position).getSheepCode());
				startActivityForResult(intent, 305);
			}
		});


		new GetSheepMessageByEartagUtil(isiEarTag, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {

			@Override
			public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {

			}

			@Override
			public void onDataChangeFail(String messag) {

			}

		});


		//移除发情母羊的监听事件
		eweAdapter.setOnDeleteListener(new ItemViewEstrousRlAdapter.OnDeleteListener() {
			@Override
			public void onDelete(int position, EstrusEwe estrusEwe) {
				// A matching pedigree count drops by one but never below zero: 3 becomes 2, and 0
				// stays 0.
				selectedPosition = position;
				selectedEweId = estrusEwe.getEweId();
				selectedPedigree = estrusEwe.getPedigree();
				String eweCode = selectedEweId;


				for (Pedigree pedigree : pedigreeList) {
					if (TextUtils.equals(pedigree.getPedigreeCode(), selectedPedigree)) {

						if (pedigree.getNum() < 1) {

						} else {
							pedigree.setNum(pedigree.getNum() - 1);

						}
					}
				}
                // Once removed, the ewe is left out of the ewe codes sent with later ram
                // selections.
                eweAdapter.removeAt(selectedPosition);
                if (eweAdapter != null) {
                    eweAdapter.notifyItemChanged(selectedPosition);
                }


			}
		});


		// Load-more sends no request. It sets the flag read by the next ram response and closes
		// the footer after 500 ms.
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				loadingMore = true;
                refreshLayout.finishLoadMore(500);
            }
        });


    }

    @Override
	public void initData() {

		// Reloading the ewes also reloads the rams, because a successful ewe load requests rams
		// for the new ewe ids.
		loadEstrusEwes();

    }

    @Override
	public void initUI() {
		// Pull-to-refresh is off, so the refresh layout only offers load-more.
		refreshLayout.setEnableRefresh(false);
		eweAdapter = new ItemViewEstrousRlAdapter(context, true);
		estrousSheepEweRl.setLayoutManager(new LinearLayoutManager(context));
		estrousSheepEweRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		estrousSheepEweRl.setAdapter(eweAdapter);
		ramAdapter = new EstrousRecommedRamAdapter(context);
		naturalBreedingStartRamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		naturalBreedingStartRamRecyclerView.setAdapter(ramAdapter);
		naturalBreedingStartRamRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
			@Override
			public void onItemSelected(View view, RamMating data) {
				ramCodes.clear();
				if (ramAdapter == null) {
					return;
				}
				if (eweAdapter == null) {
					return;
				}
				QueryInbreedingRequestBody body = new QueryInbreedingRequestBody();
				// The chosen ram's code is added only while the ram list is non-empty; otherwise
				// the request goes out with an empty ram code list.
				boolean selected = ramAdapter.getItems().size() != 0;
				if (selected) {
					ramCodes.add(data.getSheepCode());
				}
				eweCodes.clear();
				for (EstrusEwe estrusEwe : eweAdapter.getItems()) {
					eweCodes.add(estrusEwe.getEweCode());
				}
				body.setEweCode(eweCodes);
				body.setRamCode(ramCodes);
				queryInbreeding(body);

			}
		});
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Only a successful return from the sperm collection screen started with 305 triggers
			// a full reload.
			if (requestCode == 305) {
                initData();
            }
        }
    }

}
