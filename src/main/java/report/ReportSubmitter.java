package report;

import app.camera.CameraMedia;

import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel;

import u8.e_2;

/**
 * 举报提交
 */
public interface ReportSubmitter {

    /**
     * Result comes back as a plain Object, so callers must check and cast it.
     */
    Object submitReport(ReportingArgumentModel info, String content, CameraMedia imgCameraMedia, int contentSource, e_2 continuation);

}
