package stubs.core;

import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle;
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stands in for the account server's support side and the core's certificate store: the help
 * articles for each screen (none built in: a test or the start command adds them through
 * {@link #addKbArticle}), the problem reports sent, each kept under the report id its request names
 * with the files of the log folder that it bundles, and the server certificates the user accepted
 * (cleared on request).
 */
public final class SupportCore {
    private static final Map<CoreModel, SupportCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    private final Map<KbArticle, KbArticlesSubject> articles = new LinkedHashMap<>();
    private final Map<String, Report> reports = new LinkedHashMap<>();
    private final Set<String> certificates = new LinkedHashSet<>();

    /** A problem report as the server got it: its id, what the app said, and the files it bundles. */
    public static final class Report {
        public final String id;
        public final ProblemReportInfo info;
        /** The names of the log folder's files sent with it (logs, the screenshot). */
        public final List<String> files;

        Report(String id, ProblemReportInfo info, List<String> files) {
            this.id = id;
            this.info = info;
            this.files = files;
        }
    }

    private SupportCore(CoreModel model) {
        this.model = model;
    }

    static void register(CoreModel model) {
        SupportCore core = new SupportCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        model.handlers.put("kbArticles", core::kbArticles);
        model.handlers.put("sendProblemReport", core::sendProblemReport);
        model.handlers.put("clearCertificates", core::clearCertificates);
    }

    public static SupportCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    /** Adds a help article shown for the screens of that subject. */
    public void addKbArticle(KbArticlesSubject subject, KbArticle article) {
        synchronized (model) {
            articles.put(article, subject);
        }
    }

    /** A server certificate the user accepted when connecting. */
    public void acceptCertificate(String certificate) {
        synchronized (model) {
            certificates.add(certificate);
        }
    }

    public Set<String> certificates() {
        synchronized (model) {
            return new LinkedHashSet<>(certificates);
        }
    }

    public List<Report> reports() {
        synchronized (model) {
            return new ArrayList<>(reports.values());
        }
    }

    /** The articles of the subject asked for; an undefined subject narrows nothing. */
    private void kbArticles(CorePeer.Request request) {
        String subject = request.param("subject");
        List<KbArticle> list = new ArrayList<>();
        for (Map.Entry<KbArticle, KbArticlesSubject> article : articles.entrySet()) {
            if (subject == null || subject.equals(KbArticlesSubject.Undefined.name())
                    || subject.equals(article.getValue().name())) {
                list.add(article.getKey());
            }
        }
        request.answerList(list.isEmpty() ? ComputersCore.NO_DATA : CoreModel.OK, list);
    }

    /**
     * Keeps the report under its id with the log folder's files it asks for: the logs with the
     * technical data, the screenshot of that report when it includes one.
     */
    private void sendProblemReport(CorePeer.Request request) {
        String id = request.param("combinedReportId");
        ProblemReportInfo info = request.body(ProblemReportInfo.class);
        if (id == null || id.isEmpty() || info == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        List<String> files = new ArrayList<>();
        File[] logs = CoreNatives.logDir() == null ? null : CoreNatives.logDir().listFiles();
        for (File file : logs == null ? new File[0] : logs) {
            boolean screenshot = file.getName().startsWith("Screenshot-");
            if (screenshot ? info.getIncludeScreenshot() && file.getName().equalsIgnoreCase("Screenshot-" + id + ".png")
                    : info.getIncludeTechnicalData()) {
                files.add(file.getName());
            }
        }
        Collections.sort(files);
        reports.put(id, new Report(id, info, files));
        request.answer(CoreModel.OK);
    }

    private void clearCertificates(CorePeer.Request request) {
        certificates.clear();
        request.answer(CoreModel.OK);
    }
}
