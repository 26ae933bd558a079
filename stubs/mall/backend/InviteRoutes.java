// Part of the backend replacement (see MallServer): the routes of invite, team, upgrade and verification.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class InviteRoutes {
    private InviteRoutes() {
    }

    static void register(MallServer server) {
        server.route("POST", "/platform/file/idc", InviteRoutes::uploadIdc);
        server.route("GET", "/platform/user/kyc/idcard/check", InviteRoutes::checkIdCard);
        server.route("PUT", "/platform/user/kyc/idcard", InviteRoutes::submitIdCard);
        server.route("GET", "/platform/v3/bankno/keywords", InviteRoutes::bankKeywords);
        server.route("GET", "/platform/v3/bankno/queryv2", InviteRoutes::queryBankNumbers);
        server.route("GET", "/platform/v3/userKyc/bankCard/certification/{}", InviteRoutes::certifyBankCard);
        server.route("POST", "/platform/v3/userKyc/bankCard/create", (s, q, b, me) -> saveBankCard(s, b, me, false));
        server.route("PUT", "/platform/v3/userKyc/bankCard/change", (s, q, b, me) -> saveBankCard(s, b, me, true));
        server.route("POST", "/platform/v3/userKyc/{}/check", (s, q, b, me) -> {
            if (MallServer.text(b, "bankAccountNumber") != null) {
                return WalletRoutes.checkBankCard(s, b, me, q.get("{0}"));
            }
            me(me);
            return new JsonPrimitive(codeMatches(s, MallServer.text(b, "cellphone"), MallServer.text(b, "phoneCode")));
        });
        server.route("GET", "/platform/v3/userKyc/myOldBankCards", InviteRoutes::oldBankCards);
        server.route("POST", "/platform/v3/userKyc/bankCard/createFromOld", InviteRoutes::createFromOld);
        server.route("PUT", "/platform/user/corporateKyc/upload", InviteRoutes::uploadCorporateKyc);
        server.route("GET", "/platform/user/myInvitedUserStats", InviteRoutes::invitedUserStats);
        server.route("GET", "/platform/user/myInvitedUser", InviteRoutes::invitedUsers);
        server.route("GET", "/platform/v3/agentworkflow/invitations", InviteRoutes::invitations);
        server.route("GET", "/platform/v3/agentworkflow/{}", (s, q, b, me) -> workflow(s, me, Long.parseLong(q.get("{0}"))));
        server.route("POST", "/platform/v3/agentworkflow/auditv2", InviteRoutes::audit);
        server.route("GET", "/platform/v3/agentRule/{}", (s, q, b, me) -> agentRules(s, q, me, false));
        server.route("GET", "/platform/v3/agentRule/direct/{}", (s, q, b, me) -> agentRules(s, q, me, true));
        server.route("GET", "/platform/home/inviteUpgrade/detail", InviteRoutes::inviteUpgradeDetail);
        server.route("GET", "/platform/v3/agentworkflow/agentLevels", InviteRoutes::agentLevels);
        server.route("GET", "/platform/account/invitation/appointed", InviteRoutes::appointInvitation);
        server.route("POST", "/platform/wechat/miniprogram/qrcode/v2", InviteRoutes::miniProgramQrCode);
        server.route("GET", "/platform/agentLevelRule/invite", InviteRoutes::inviteLevelRules);
    }

    /** The older invite page: my supplier's gift packs, each with its level rules (inviteLevelRules). */
    static JsonElement inviteLevelRules(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject user = me(me);
        JsonArray products = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("inviteLevelRules")) {
            if (element.getAsJsonObject().get("supplierId").equals(user.get("supplierId"))) {
                products.add(element);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("agentLevelRuleProducts", products);
        return bean;
    }

    /** Makes the mini-program code of a page and its scene (the invitation poster's code); answers where its picture is. */
    static JsonElement miniProgramQrCode(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        if (MallServer.text(body, "appId") == null || MallServer.text(body, "path") == null) {
            throw new MallServer.ApiError("400", "appId and path needed");
        }
        JsonArray codes = MallServer.list(state, "miniProgramQrCodes");
        JsonObject code = new JsonObject();
        code.addProperty("qrcodeUrl", AppRoutes.files(state) + "/qrcode/" + (codes.size() + 1) + ".png");
        String scene = MallServer.text(body, "scene");
        code.addProperty("sourcePath", MallServer.text(body, "path") + (scene == null ? "" : scene));
        codes.add(code);
        return code;
    }

    static int level(JsonObject user) {
        return user.has("agentLevel") ? user.getAsJsonObject("agentLevel").get("code").getAsInt() : 0;
    }

    /**
     * The supplier's invite rules by package, of one agent level if asked; direct: only the levels above the
     * logged-in user's (upgrade by buying a bundle).
     */
    static JsonElement agentRules(JsonObject state, Map<String, String> query, JsonObject me, boolean direct) throws MallServer.ApiError {
        int mine = level(me(me));
        JsonArray packages = new JsonArray();
        for (JsonElement element : MallServer.list(state, "agentRules")) {
            JsonObject bundle = element.getAsJsonObject().deepCopy();
            if (!bundle.get("supplierId").getAsString().equals(query.get("{0}"))) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonElement rule : bundle.getAsJsonArray("items")) {
                int code = rule.getAsJsonObject().getAsJsonObject("agentLevel").get("code").getAsInt();
                if ((query.get("agentLevel") == null || query.get("agentLevel").equals(String.valueOf(code))) && (!direct || code > mine)) {
                    items.add(rule);
                }
            }
            bundle.add("items", items);
            packages.add(bundle);
        }
        return packages;
    }

    /** The logged-in user's next agent level, and the same-level invite target with how many of that level they brought in. */
    static JsonElement inviteUpgradeDetail(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject user = me(me);
        int mine = level(user);
        JsonObject detail = new JsonObject();
        detail.addProperty("userId", MallServer.userId(me));
        detail.addProperty("agentLevelCode", mine + 1);
        for (JsonElement level : MallServer.list(state, "agentLevels")) {
            if (level.getAsJsonObject().get("code").getAsInt() == mine + 1) {
                detail.add("agentLevelVO", level);
            }
        }
        JsonObject target = state.has("sameLevelInvites") ? state.getAsJsonObject("sameLevelInvites").getAsJsonObject(String.valueOf(mine)) : null;
        detail.addProperty("sameLevelInviteOpenFlag", target != null);
        if (target != null) {
            int completed = 0;
            for (JsonObject invitee : invitees(state, me)) {
                completed += level(invitee) == mine && invitee.get("enableAgent").getAsBoolean() ? 1 : 0;
            }
            JsonObject invite = target.deepCopy();
            invite.addProperty("completedQuantity", completed);
            detail.add("sameLevelInvite", invite);
        }
        return detail;
    }

    /** The agent levels the logged-in user may invite offline: theirs and those below. */
    static JsonElement agentLevels(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        int mine = level(me(me));
        JsonArray levels = new JsonArray();
        for (JsonElement level : MallServer.list(state, "agentLevels")) {
            if (level.getAsJsonObject().get("code").getAsInt() <= mine) {
                levels.add(level);
            }
        }
        return levels;
    }

    /** Appoints the cellphone as the invitee of an appointed-invitation rule; answers the invitation's id for the share link. */
    static JsonElement appointInvitation(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        String cellphone = query.get("invitee");
        if (cellphone == null || !cellphone.matches("1\\d{10}")) {
            throw new MallServer.ApiError("400", "请填写正确的手机号");
        }
        boolean appointable = false;
        for (JsonElement bundle : MallServer.list(state, "agentRules")) {
            for (JsonElement rule : bundle.getAsJsonObject().getAsJsonArray("items")) {
                appointable |= bundle.getAsJsonObject().get("appointedInvitation").getAsBoolean()
                        && rule.getAsJsonObject().get("ruleId").getAsString().equals(query.get("ruleId"));
            }
        }
        if (!appointable) {
            throw new MallServer.ApiError("400", "该规则不能指定邀请");
        }
        JsonObject account = MallServer.account(state, "cellphone", cellphone);
        if (account != null && account.getAsJsonObject("user").has("enableAgent") && account.getAsJsonObject("user").get("enableAgent").getAsBoolean()) {
            throw new MallServer.ApiError("400", "该手机号已是代理");
        }
        JsonArray appointed = MallServer.list(state, "appointedInvitations");
        JsonObject invitation = new JsonObject();
        invitation.addProperty("invitee", String.valueOf(160500 + appointed.size() + 1));
        invitation.addProperty("cellphone", cellphone);
        invitation.addProperty("ruleId", query.get("ruleId"));
        invitation.addProperty("inviterId", MallServer.userId(me));
        appointed.add(invitation);
        JsonObject data = new JsonObject();
        data.add("invitee", invitation.get("invitee"));
        return data;
    }

    static JsonObject me(JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        return me.getAsJsonObject("user");
    }

    static JsonObject common(int code, String name, String text) {
        JsonObject common = new JsonObject();
        common.addProperty("code", code);
        common.addProperty("name", name);
        common.addProperty("text", text);
        return common;
    }

    /** Keeps each uploaded ID/bank/licence photo and answers its address (none when no file was sent). */
    static JsonElement uploadIdc(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        long userId = MallServer.userId(me);
        JsonArray files = MallServer.list(state, "idcFiles");
        JsonArray data = new JsonArray();
        for (JsonElement part : body != null && body.has("fileParts") ? body.getAsJsonArray("fileParts") : new JsonArray()) {
            String url = AppRoutes.keep(state, "/idc/" + userId + "-" + (files.size() + 1) + ".jpg", part.getAsString());
            files.add(url);
            data.add(url);
        }
        return data;
    }

    /** An ID number is 15 or 18 characters and not yet certified for another account. */
    static JsonElement checkIdCard(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject user = me(me);
        String idNumber = query.get("idNumber");
        if (idNumber == null || idNumber.length() != 15 && idNumber.length() != 18) {
            throw new MallServer.ApiError("400", "身份证号格式不正确");
        }
        JsonObject holder = MallServer.account(state, "idNumber", idNumber);
        if (holder != null && holder.getAsJsonObject("user") != user) {
            throw new MallServer.ApiError("400", "该身份证号已被认证");
        }
        return null;
    }

    /** Certifies the logged-in user's identity with the name, ID number and both ID card photos. */
    static JsonElement submitIdCard(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject user = me(me);
        for (String key : new String[]{"name", "idNumber", "idCardPhotoFront", "idCardPhotoBack"}) {
            if (MallServer.text(body, key) == null || MallServer.text(body, key).isEmpty()) {
                throw new MallServer.ApiError("400", key + " missing");
            }
        }
        checkIdCard(state, java.util.Collections.singletonMap("idNumber", MallServer.text(body, "idNumber")), null, me);
        user.addProperty("name", MallServer.text(body, "name"));
        user.addProperty("idNumber", MallServer.text(body, "idNumber"));
        user.add("kycStatus", common(2, "CERTIFIED", "Certified"));
        me.add("idCardKyc", body.deepCopy());
        return null;
    }

    /** The banks that have branches: the first word of each branch name, once. */
    static JsonElement bankKeywords(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        Set<String> banks = new LinkedHashSet<>();
        for (JsonElement branch : MallServer.list(state, "bankBranches")) {
            banks.add(branch.getAsJsonObject().get("name").getAsString().split(" ")[0]);
        }
        JsonArray data = new JsonArray();
        banks.forEach(data::add);
        return data;
    }

    /** Branches whose name holds every word of key, ten a page (page 0 and 1 are the first). */
    static JsonElement queryBankNumbers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        String key = query.get("key") == null ? "" : query.get("key").trim();
        if (key.isEmpty()) {
            throw new MallServer.ApiError("400", "请输入关键字");
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement branch : MallServer.list(state, "bankBranches")) {
            boolean all = true;
            for (String word : key.split("\\s+")) {
                all &= branch.getAsJsonObject().get("name").getAsString().contains(word);
            }
            if (all) {
                found.add(branch);
            }
        }
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        Map<String, String> paging = new java.util.HashMap<>();
        paging.put("offset", String.valueOf((page - 1) * 10));
        paging.put("limit", "10");
        JsonObject result = MallServer.page(found, paging);
        result.addProperty("page", page);
        return result;
    }

    /** A card number of 16 to 19 digits that passes the Luhn check is fine; any other answers 2060 (may be wrong). */
    static JsonElement certifyBankCard(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        String number = query.get("{0}");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        if (number.length() < 16 || number.length() > 19 || sum % 10 != 0) {
            throw new MallServer.ApiError("2060", "银行卡号可能不正确");
        }
        return null;
    }

    static boolean codeMatches(JsonObject state, String cellphone, String code) {
        JsonObject codes = state.getAsJsonObject("phoneCodes");
        return cellphone != null && codes != null && codes.has(cellphone) && codes.get(cellphone).getAsString().equals(code);
    }

    /** Binds (or, changing, replaces) the logged-in user's certified bank card once the SMS code sent to its phone matches. */
    static JsonElement saveBankCard(JsonObject state, JsonObject body, JsonObject me, boolean change) throws MallServer.ApiError {
        JsonObject user = me(me);
        if (!codeMatches(state, MallServer.text(body, "cellphone"), MallServer.text(body, "phoneCode"))) {
            throw new MallServer.ApiError("400", "验证码错误");
        }
        for (String key : new String[]{"bankAccountNumber", "certifyBankNo", "certifyBankName"}) {
            if (MallServer.text(body, key) == null) {
                throw new MallServer.ApiError("400", key + " missing");
            }
        }
        JsonArray cards = MallServer.list(state, "userBankCards");
        for (JsonElement card : cards) {
            JsonObject c = card.getAsJsonObject();
            if (c.get("userId").getAsLong() == MallServer.userId(me) && (change || c.get("bankAccountNumber").getAsString().equals(MallServer.text(body, "bankAccountNumber")))) {
                c.addProperty("certified", false);
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("userBankCardId", 160100 + cards.size() + 1);
        card.addProperty("userId", MallServer.userId(me));
        card.addProperty("createBy", MallServer.userId(me));
        card.addProperty("createTime", System.currentTimeMillis());
        card.addProperty("bankName", MallServer.text(body, "certifyBankName"));
        card.addProperty("bankNo", MallServer.text(body, "certifyBankNo"));
        card.addProperty("bankAccountName", MallServer.text(body, "legalRepName"));
        card.addProperty("bankAccountNumber", MallServer.text(body, "bankAccountNumber"));
        card.addProperty("cellphone", MallServer.text(body, "cellphone"));
        card.addProperty("province", MallServer.text(body, "certifyBankProvince"));
        card.addProperty("city", MallServer.text(body, "certifyBankCity"));
        card.addProperty("bankCardUrl", MallServer.text(body, "bankCardUrl"));
        card.addProperty("kycable", true);
        card.addProperty("certified", true);
        cards.add(card);
        state.getAsJsonObject("phoneCodes").remove(MallServer.text(body, "cellphone"));
        user.add("bankCardKycStatus", common(2, "CERTIFIED", "Certified"));
        user.addProperty("haveBankCards", true);
        return null;
    }

    /** The bank cards the logged-in user has had. */
    static JsonElement oldBankCards(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        JsonArray mine = new JsonArray();
        for (JsonElement card : MallServer.list(state, "userBankCards")) {
            if (card.getAsJsonObject().get("userId").getAsLong() == MallServer.userId(me)) {
                mine.add(card);
            }
        }
        return mine;
    }

    /** Certifies one of the user's earlier cards again; a card that can't be certified answers 1143. */
    static JsonElement createFromOld(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject user = me(me);
        JsonObject chosen = null;
        for (JsonElement card : MallServer.list(state, "userBankCards")) {
            JsonObject c = card.getAsJsonObject();
            if (c.get("userId").getAsLong() == MallServer.userId(me)) {
                if (c.get("userBankCardId").getAsString().equals(MallServer.text(body, "userBankCardId"))) {
                    chosen = c;
                }
            }
        }
        if (chosen == null || !chosen.get("kycable").getAsBoolean()) {
            throw new MallServer.ApiError("1143", "该银行卡不能用于实名认证");
        }
        for (JsonElement card : oldBankCards(state, query, body, me).getAsJsonArray()) {
            card.getAsJsonObject().addProperty("certified", card == chosen);
        }
        user.add("bankCardKycStatus", common(2, "CERTIFIED", "Certified"));
        return null;
    }

    /** Keeps the company's verification (info, licence, legal person, bank account) and puts it under review. */
    static JsonElement uploadCorporateKyc(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject user = me(me);
        // the older attestation form sends the legal person, the address and the two ID-card pictures
        boolean older = body != null && body.has("licensePictures");
        if (older && body.getAsJsonArray("licensePictures").size() < 2) {
            throw new MallServer.ApiError("400", "licensePictures missing");
        }
        for (String key : older ? new String[]{"legalRepName", "legalRepCredentialsNum", "companyAddress"}
                : new String[]{"corporateName", "businessLicense", "legalRepName", "legalRepCredentialsNum", "businessLicenseUrl",
                "legalPersonIdcardFrontUrl", "legalPersonIdcardBackUrl", "bankAccountNumber", "bankBranchNo", "accountOpeningLicenseUrl"}) {
            if (MallServer.text(body, key) == null || MallServer.text(body, key).isEmpty()) {
                throw new MallServer.ApiError("400", key + " missing");
            }
        }
        me.add("corporateKyc", body.deepCopy());
        user.add("kycStatus", common(1, "PENDING", "Pending"));
        return null;
    }

    static List<JsonObject> invitees(JsonObject state, JsonObject me) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement account : state.getAsJsonArray("accounts")) {
            JsonObject user = account.getAsJsonObject().getAsJsonObject("user");
            if (user.has("inviterId") && user.get("inviterId").getAsLong() == MallServer.userId(me)) {
                found.add(user);
            }
        }
        return found;
    }

    /** How many users the logged-in user invited, in all and by agent level. */
    static JsonElement invitedUserStats(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        Map<Integer, JsonObject> byLevel = new java.util.TreeMap<>();
        List<JsonObject> invitees = invitees(state, me);
        for (JsonObject user : invitees) {
            JsonObject level = user.getAsJsonObject("agentLevel");
            JsonObject stats = byLevel.computeIfAbsent(level.get("code").getAsInt(), c -> {
                JsonObject s = new JsonObject();
                s.add("agentLevel", level);
                s.addProperty("teamSize", 0);
                return s;
            });
            stats.addProperty("teamSize", stats.get("teamSize").getAsInt() + 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", invitees.size());
        JsonArray levels = new JsonArray();
        byLevel.values().forEach(levels::add);
        data.add("agentLevelStats", levels);
        return data;
    }

    /** The users the logged-in user invited, activated (enableAgent) or not, of one agent level if given, paged. */
    static JsonElement invitedUsers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject user : invitees(state, me)) {
            boolean active = user.has("enableAgent") && user.get("enableAgent").getAsBoolean();
            if ((query.get("enableAgent") == null || Boolean.parseBoolean(query.get("enableAgent")) == active)
                    && (query.get("agentLevelCode") == null || query.get("agentLevelCode").equals(user.getAsJsonObject("agentLevel").get("code").getAsString()))
                    && (query.get("keywords") == null || user.get("nickname").getAsString().contains(query.get("keywords")))) {
                JsonObject row = new JsonObject();
                row.add("nickname", user.get("nickname"));
                row.add("photo", user.get("photo"));
                row.add("agentLevel", user.get("agentLevel"));
                row.add("createTime", user.get("createTime"));
                row.add("registOrderId", user.get("registOrderId"));
                found.add(row);
            }
        }
        return MallServer.page(found, query);
    }

    static boolean auditedBy(JsonObject workflow, String auditType, long userId) {
        return workflow.get("UPPER".equals(auditType) ? "upperId" : "auditor").getAsLong() == userId;
    }

    /** The offline agent applications the logged-in user audits as inviter (INVITER) or as upper (UPPER): counts by status and one page of one status. */
    static JsonElement invitations(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        me(me);
        JsonObject counts = new JsonObject();
        for (String status : new String[]{"PENDING", "APPROVED", "REJECTED"}) {
            counts.addProperty(status, 0);
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : MallServer.list(state, "agentWorkflows")) {
            JsonObject workflow = element.getAsJsonObject();
            if (auditedBy(workflow, query.get("auditType"), MallServer.userId(me))) {
                String status = workflow.getAsJsonObject("auditStatus").get("name").getAsString();
                counts.addProperty(status, counts.get(status).getAsInt() + 1);
                if (status.equals(query.get("auditStatus"))) {
                    found.add(workflow);
                }
            }
        }
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 15;
        Map<String, String> paging = new java.util.HashMap<>();
        paging.put("offset", String.valueOf((page - 1) * limit));
        paging.put("limit", String.valueOf(limit));
        JsonObject data = new JsonObject();
        data.add("counts", counts);
        data.add("workflows", MallServer.page(found, paging));
        return data;
    }

    /** One application the logged-in user audits. */
    static JsonObject workflow(JsonObject state, JsonObject me, long id) throws MallServer.ApiError {
        me(me);
        for (JsonElement element : MallServer.list(state, "agentWorkflows")) {
            JsonObject workflow = element.getAsJsonObject();
            if (workflow.get("id").getAsLong() == id && (auditedBy(workflow, "INVITER", MallServer.userId(me)) || auditedBy(workflow, "UPPER", MallServer.userId(me)))) {
                return workflow;
            }
        }
        throw new MallServer.ApiError("404", "no such application");
    }

    /** Approves, or rejects with a memo, a pending application. */
    static JsonElement audit(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject workflow = workflow(state, me, body == null || !body.has("id") ? -1 : body.get("id").getAsLong());
        if (!"PENDING".equals(workflow.getAsJsonObject("auditStatus").get("name").getAsString())) {
            throw new MallServer.ApiError("400", "已审核");
        }
        String status = MallServer.text(body, "auditStatus");
        if ("REJECTED".equals(status)) {
            if (MallServer.text(body, "memo") == null) {
                throw new MallServer.ApiError("400", "驳回原因不能为空");
            }
            workflow.add("auditStatus", common(3, "REJECTED", "已驳回"));
            workflow.addProperty("memo", MallServer.text(body, "memo"));
        } else if ("APPROVED".equals(status)) {
            workflow.add("auditStatus", common(2, "APPROVED", "已通过"));
        } else {
            throw new MallServer.ApiError("400", "auditStatus missing");
        }
        workflow.addProperty("auditTime", System.currentTimeMillis());
        return null;
    }
}
