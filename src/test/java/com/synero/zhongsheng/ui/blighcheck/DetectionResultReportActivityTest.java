package com.synero.zhongsheng.ui.blighcheck;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Blight check: a sampling's batch and sample are what the positive-result report finds, and a reported sample is handled. */
@RunWith(RobolectricTestRunner.class)
public class DetectionResultReportActivityTest {

    @Test
    public void sampledSheepAreFoundByTheirSampleNumbersReportedPositiveOneAfterAnotherAndOfferedForHandling() {
        PartScreens.login();
        SamplingAddActivity sampling = PartScreens.open(tile(ApiPermission.DISEASE_DETECTION));
        sample(sampling, "Y__DM0003", "S001");
        sample(sampling, "Y__DM0004", "S002");
        PartScreens.type(sampling, R.id.sampling_batch_et, "PC01");
        PartScreens.settle();
        PartScreens.click(sampling, R.id.submit_sampling);
        PartScreens.waitForToast("提交成功!");
        assertEquals(0, ((RecyclerView) sampling.findViewById(R.id.sampling_recyclerview)).getAdapter().getItemCount());

        DetectionResultReportActivity report = PartScreens.open(tile(ApiPermission.R_DETECTION_RESULT));
        RecyclerView positives = addPositive(report, "S001");
        Spinner batches = report.findViewById(R.id.detection_batch_sp);
        assertEquals(1, batches.getCount()); // the batch once, whatever its samples
        assertEquals("PC01", batches.getSelectedItem().toString());
        assertEquals(1, positives.getAdapter().getItemCount());
        assertTrue(PartScreens.shows(report, "S001"));
        PartScreens.settle();
        PartScreens.click(report, R.id.submit_detection_result);
        Backend.waitFor(() -> positives.getAdapter().getItemCount() == 0); // the report is taken and the form reset
        assertEquals("提交成功!", PartScreens.toast());

        // the batch's other sample is still found by its number after the first report
        DetectionResultReportActivity again = PartScreens.open(tile(ApiPermission.R_DETECTION_RESULT));
        assertEquals(1, addPositive(again, "S002").getAdapter().getItemCount());
        PartScreens.settle();

        // the handling list offers the batch with its sample reported positive, and takes how it is handled
        DetectionResultActionActivity deal = PartScreens.open(tile(ApiPermission.R_DEAL_STYLE));
        RecyclerView positive = deal.findViewById(R.id.batch_sheep_listview);
        Backend.waitFor(() -> { // the project, then the batch spinner get their rows late: each redraw selects the first
            PartScreens.layOut(deal.getWindow().getDecorView());
            return positive.getAdapter().getItemCount() > 0;
        });
        assertEquals(1, positive.getAdapter().getItemCount());
        assertTrue(PartScreens.shows(deal, "S001"));
        PartScreens.type(deal, R.id.meal_mode_et, "隔离扑杀");
        PartScreens.click(deal, R.id.submit_action);
        PartScreens.waitForToast("提交成功!");

        // the batch keeps how it is handled, as the handling list reads the batch again
        DetectionResultActionActivity dealt = PartScreens.open(tile(ApiPermission.R_DEAL_STYLE));
        Spinner dealtBatches = dealt.findViewById(R.id.detection_batch_sp);
        Backend.waitFor(() -> dealtBatches.getSelectedItem() != null && "隔离扑杀".equals(((TestResult.Test) dealtBatches.getSelectedItem()).getIdea()));
    }

    /** The handling list, on a project that has no batch, no longer lists the sheep of the project picked before it. */
    @Test
    public void aProjectWithNoBatchClearsTheSheepOfTheProjectPickedBefore() {
        PartScreens.login();
        // a sampling of the second project (结核病) with a sample reported positive, through the app's own calls
        String project = PartScreens.<ProjectTestResult>call(s -> HttpMethods.getInstance().selectCheckProject(s)).getProjectTestList().get(1).getProjectTestId();
        TestingSheepVo sample = new TestingSheepVo();
        sample.setSheepCode("Y__DM0005");
        sample.setTestSheepId("T001");
        sample.setState(true);
        PartScreens.<String>call(s -> HttpMethods.getInstance().checkSampling(project, "PC09", Collections.singletonList(sample), s));
        String batch = PartScreens.<TestResult>call(s -> HttpMethods.getInstance().selectCheckProjectBatch(project, s)).getTestList().get(0).getTestId();
        PartScreens.<String>call(s -> HttpMethods.getInstance().reportCheckResult(batch, null, Collections.singletonList("T001"), s));

        DetectionResultActionActivity deal = PartScreens.open(tile(ApiPermission.R_DEAL_STYLE));
        Spinner projects = deal.findViewById(R.id.report_check_project_sp);
        RecyclerView positive = deal.findViewById(R.id.batch_sheep_listview);
        Backend.waitFor(() -> projects.getCount() == 2);
        PartScreens.pick(projects, 1);
        Backend.waitFor(() -> {
            PartScreens.layOut(deal.getWindow().getDecorView());
            return positive.getAdapter().getItemCount() > 0;
        });
        assertTrue(PartScreens.shows(deal, "T001"));
        PartScreens.pick(projects, 0); // 布鲁氏菌病, of no sampling here
        PartScreens.settle();
        assertFalse(PartScreens.texts(deal), PartScreens.shows(deal, "T001"));
    }

    /**
     * Types the sample's number and adds it as positive once its batch has loaded: the project and batch
     * spinners get their rows late, and each redraw selects their first rows, as on a device.
     */
    private static RecyclerView addPositive(DetectionResultReportActivity report, String number) {
        RecyclerView positives = report.findViewById(R.id.detection_recyclerview);
        PartScreens.type(report, R.id.add_positive_num_et, number);
        Backend.waitFor(() -> {
            PartScreens.layOut(report.getWindow().getDecorView());
            if (positives.getAdapter().getItemCount() == 0) {
                PartScreens.click(report, R.id.add_positive_action);
            }
            return positives.getAdapter().getItemCount() > 0;
        });
        return positives;
    }

    /** Adds a sample of the sheep through the sampling dialog. */
    private static void sample(SamplingAddActivity sampling, String earTag, String number) {
        PartScreens.click(sampling, R.id.add_disease_detction);
        PartScreens.settle();
        View sample = sampling.getSupportFragmentManager().findFragmentByTag("inputSamplingDialog").getView();
        ((EarTagView) sample.findViewById(R.id.sheep_code_et)).setEarTag(EarTag.fromString(earTag));
        ((EditText) sample.findViewById(R.id.sampling_num_et)).setText(number);
        sample.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }
}
