/*
 * Runs a one-to-one chat screen with the friend passed in the intent under "object". It loads
 * pages of history from PlatformApi into the messages list, and it sends text, voice, image, order
 * and product messages. Each outgoing message takes the same path: a ChatBean is appended and
 * shown, a CurrentEvent is posted on the EventBus, and then the server call is made. Text goes
 * straight to sendChat, voice and images are uploaded first, and orders and products go through
 * the share calls. Messages from the other side arrive as CurrentEvent events through onEvent. The
 * friend's cellphone is registered with the application as the current chat in initIntent and
 * cleared in onDestroy.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.app.MbbAplication;
import app.util.EmojiMap;
import app.util.LogUtils;
import app.util.ImageCompressor;
import app.util.KeyboardUtil;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.model.circle.ChatLogData;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.circle.Link;
import com.jalnetia.app.model.circle.MsgContent;
import com.jalnetia.app.model.circle.SendChatRequest;
import com.jalnetia.app.model.circle.SendOrderMessage;
import com.jalnetia.app.model.circle.SendProductMessage;
import com.jalnetia.app.model.enetbus.CurrentEvent;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.UploadImageResponse;
import app.image.loader.PickerImageLoader;
import com.jalnetia.app.moudle.chat.media.MediaManager;
import com.jalnetia.app.moudle.audio.DurationFormatter;
import com.obratra.baselib.view.InputPanelHelper;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        com.buihha.audiorecorder.AudioRecorder.OnVolumeListener, com.buihha.audiorecorder.AudioRecorder.OnRecordFileListener, com.buihha.audiorecorder.AudioRecorder.OnStopListener {

    /**
     * True while the touch-to-talk button replaces the text field. The audio button in onClick
     * toggles it, and the soft-input listener clears it when the keyboard opens.
     */
    private boolean audioMode = false;
    private InputPanelHelper inputHelper;

    // 聊天信息相关
    private ListView chatList;
    /**
     * Grows by 15 on each pull-down. Zero marks the first page, whose reply resets both the list
     * and totalCount.
     */
    private int pageOffset = 0; // 翻页
    /**
     * Starts at 10 and is replaced by the server total when the first page arrives. Pull-down
     * keeps loading while messages.size() is below it. Example: with a total of 40 and 15 items
     * per reply, the sizes go 15, 30, 40, and the next pull shows the no-more toast.
     */
    private int totalCount = 10;
    /**
     * Backing list of chatAdapter, so every add is followed by notifyDataSetChanged. Older history
     * is inserted at index 0, and new messages are added at the end.
     */
    private List<ChatBean> messages = new ArrayList<ChatBean>();
    private CircleFriendBean friend;
    private ChatMessageAdapter chatAdapter;

    private QTitleLayout titleLayout;
    private PtrClassicFrameLayout refreshLayout;
    private LinearLayout emotionPagerLayout;
    private LinearLayout bottomLayout;
    private EditText inputEdit;
    private ImageView audioButton, moreButton, emotionButton;
    private ImageView sendButton;
    private TextView goodsButton, myOrderButton, lowerOrderButton;

    private LinearLayout emotionPanel;
    private ViewPager emotionPager;

    private TextView photoButton, cameraButton;

    // 语音
    private ImageView voiceAnimView; // 动画
    private LinearLayout recordPanel; // 面板
    private TextView voiceTimeView; // 文字
    /**
     * Set when the touch button is pressed. onVolume subtracts it from the current time to show
     * the elapsed recording time.
     */
    private long recordStartTime;

    private Button touchButton;

    private LinearLayout actionLayout;
    private EmotionPagerAdapter emotionAdapter;// 表情

    /**
     * Holds a single recipient, the friend's cellphone. It is used as the receiver list of every
     * SendChatRequest and as the target of the share calls. The slot stays null when no friend was
     * passed.
     */
    String[] receivers = new String[1];

    /** 录音处理 */
    private com.buihha.audiorecorder.AudioRecorder audioRecorder = new com.buihha.audiorecorder.AudioRecorder();

    /**
     * Written by the touch listener and read in onRecordFile. It decides whether the file produced
     * by a stopped recording is shown and uploaded, or dropped.
     */
    private boolean cancelled;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_chat_layout);
    }

    @Override
    public void initIntent() {
        // When the extra is missing, friend stays null: loadChatLog returns at once and the title
        // is not set.
        friend = (CircleFriendBean) getIntent().getSerializableExtra("object");
        if (friend != null) {
            // Marks this conversation as the one on screen. onDestroy resets it to null.
            MbbAplication.getInstance().setCurrentChatCellphone(friend.getCellphone());
            receivers[0] = friend.getCellphone();
        }
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        refreshLayout = getView(R.id.pf_chat);
        bottomLayout = getView(R.id.bottom);
        chatList = getView(R.id.chat_list);
        inputEdit = getView(R.id.chat_sendmessage);
        emotionPagerLayout = getView(R.id.ll_viewpager);
        actionLayout = getView(R.id.ll_chat_action);
        emotionPanel = getView(R.id.ll_emotion_dashboard);
        emotionPager = getView(R.id.vp_emotion_dashboard);
        sendButton = getView(R.id.chat_send);
        emotionButton = getView(R.id.chat_emotion);

        goodsButton = getView(R.id.tv_goods);
        myOrderButton = getView(R.id.tv_myorder);
        lowerOrderButton = getView(R.id.tv_lowerorder);

        if (friend != null) {
            titleLayout.setMidText(friend.getAgentNickName());
        }
        audioButton = getView(R.id.chat_rudio);
        moreButton = getView(R.id.chat_more);
        cameraButton = getView(R.id.tv_camara);
        photoButton = getView(R.id.tv_photograf);
        touchButton = getView(R.id.touch);
        voiceAnimView = getView(android.R.id.progress);
        voiceTimeView = getView(android.R.id.text1);
        recordPanel = getView(R.id.ll_add);

        ViewVisibilityUtils.show(goodsButton);
        ViewVisibilityUtils.show(myOrderButton);
        ViewVisibilityUtils.show(lowerOrderButton);
        // 初始化表情视图
        initEmotionGrid();
        // 图片选择：配置
        configImagePicker();

        // 输入助手
        inputHelper = InputPanelHelper.with(context).setEmotionPanel(emotionPanel)//
                .bindToContent(chatList)//
                .setActionLayout(actionLayout)//
                .setEmotionPagerLayout(emotionPagerLayout)//
                .bindToRefreshLayout(refreshLayout)//
                .bindToEditText(inputEdit)//
                .bindToMoreButton(moreButton)//
                .bindToEmotionButton(emotionButton) //
                .build();

    }

    private void configImagePicker() {
        // Configures the shared picker singleton that the photo button opens: one image at a time,
        // no crop step and no camera cell in the grid.
        com.obratra.baselib.view.imagepicker.ImagePicker imagePicker = com.obratra.baselib.view.imagepicker.ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(400);
        imagePicker.setFocusHeight(400);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);
    }

    @Override
    public void initData() {

        // The adapter is attached before loadChatLog starts, so the asynchronous reply has a list
        // and an adapter to fill.
        chatAdapter = new ChatMessageAdapter(context, friend, messages);
        chatList.setAdapter(chatAdapter);
        loadChatLog();

        // The recorder's volume, file and stop callbacks reach this activity only after these
        // registrations.
        audioRecorder.setOnVolumeListener(this);
        audioRecorder.setOnRecordFileListener(this);
        audioRecorder.setOnStopListener(this);
    }

    @Override
    public void initListener() {
        // 标题栏返回按钮
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        goodsButton.setOnClickListener(this);
        myOrderButton.setOnClickListener(this);
        lowerOrderButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);

        // 下拉加载更早的聊天记录
        refreshLayout.setPtrHandler(new com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(com.obratra.baselib.view.pulltorefresh.PtrFrameLayout frame) {
                // Offline, the spinner is closed at once and pageOffset is left unchanged.
                if (!AppUtils.isConnected()) {
                    refreshLayout.refreshComplete();
                    return;
                }
                // The offset is advanced before loading. loadChatLog reads pageOffset both when it
                // sends the request and again in its reply.
                if (messages.size() < totalCount) {
                    pageOffset += 15;
                    loadChatLog();
                } else {
                    refreshLayout.refreshComplete();
                    AppUtils.showToast((Context) context, "没有更多数据");
                }
            }

        });
        refreshLayout.setPullEnabled(true);

        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // On any finger-down on the list, the keyboard and emotion panel are closed.
                // Returning false lets the list still scroll and handle clicks.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    KeyboardUtil.hideSoftInput(context);
                    // 隐藏面板
                    ViewVisibilityUtils.gone(emotionPanel);
                }
                return false;
            }
        });

        touchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {

                    case MotionEvent.ACTION_DOWN: {
                        // Each new press starts out not cancelled. A cancel or a failed start sets
                        // the flag again.
                        cancelled = false;

                        // Stops any voice playback before recording begins.
                        MediaManager.stop();

                        recordStartTime = System.currentTimeMillis();
                        try {
                            // The press time is passed to the recorder and kept in recordStartTime
                            // for the elapsed-time display.
                            audioRecorder.start(recordStartTime);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The file callback that ACTION_UP still triggers drops this attempt.
                            cancelled = true;
                            AppUtils.showToast((Context) context, "录音失败");
                            return true;
                        }

                        // 显示面板
                        ViewVisibilityUtils.show(recordPanel);
                        voiceTimeView.setText("00:00");

                        // Consuming ACTION_DOWN is what makes the button receive the later
                        // ACTION_UP or ACTION_CANCEL for this gesture.
                        return true;
                    }

                    case MotionEvent.ACTION_UP: {
                        // Release stops the recorder. The file handed to onRecordFile is sent only
                        // if cancelled is still false.
                        audioRecorder.stop();
                        ViewVisibilityUtils.gone(recordPanel);
                        return true;
                    }

                    case MotionEvent.ACTION_CANCEL: // 外部取消，按钮滑出
                        // Marking the gesture cancelled before stopping makes onRecordFile discard
                        // the recording.
                        cancelled = true;
                        audioRecorder.stop();
                        ViewVisibilityUtils.gone(recordPanel);
                        break;

                }
                return false;
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the more button in place of send. Any text swaps them back.
                if (s.length() == 0) {
                    ViewVisibilityUtils.show(moreButton);
                    ViewVisibilityUtils.hide(sendButton);
                } else {
                    ViewVisibilityUtils.show(sendButton);
                    ViewVisibilityUtils.gone(moreButton);
                }
            }
        });

        inputHelper.setOnSoftInputChangeListener(new InputPanelHelper.OnSoftInputChangeListener() {
            @Override
            public void onSoftInputChanged(boolean showImeValue) {
                // This returns to text input when the keyboard opens while in audio mode, unless
                // the emotion panel is open.
                if (showImeValue && audioMode && emotionPanel.getVisibility() == View.GONE) {
                    audioMode = false;
                    audioButton.setImageResource(R.drawable.icon_yuyin);
                    ViewVisibilityUtils.show(inputEdit);
                    ViewVisibilityUtils.gone(touchButton);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Toggles between the text field with the keyboard and the touch-to-talk button.
            // Leaving text mode also closes the keyboard and the emotion panel.
            case R.id.chat_rudio:// 语音
                if (audioMode) {// 当前是语音模式
                    audioMode = false;
                    audioButton.setImageResource(R.drawable.icon_yuyin);// 切换按钮显示
                    ViewVisibilityUtils.show(inputEdit);
                    ViewVisibilityUtils.gone(touchButton);// 隐藏语音输入按钮

                    // 打开键盘
                    inputEdit.setFocusable(true);
                    inputEdit.setFocusableInTouchMode(true);
                    inputEdit.requestFocus();
                    KeyboardUtil.showSoftInput((Context) context);
                } else {// 当前未语音模式
                    audioMode = true;
                    audioButton.setImageResource(R.drawable.ic_jp);// 切换按钮显示
                    inputEdit.clearFocus();// 输入框失去焦点
                    ViewVisibilityUtils.gone(inputEdit);// 隐藏文本输入框
                    ViewVisibilityUtils.show(touchButton);// 显示语音输入按钮
                    KeyboardUtil.hideSoftInput(context); // 关闭键盘
                    if (emotionPanel.isShown()) {// 如果表情框打开
                        ViewVisibilityUtils.gone(emotionPanel);
                    }
                }

                break;
            case R.id.chat_send: // 发送
                sendTextMessage(inputEdit.getText().toString());
                break;
            case R.id.tv_camara:
                // Uses the same request code 201 as the picker and order screens. onActivityResult
                // tells them apart only by resultCode.
                IntentHelper.openCamera(context, 201);
                break;

            case R.id.tv_goods:
                // Closes the input panels before leaving the screen.
                inputHelper.collapse();
                PageTracker.getInstance().track(context, "1019002");// 点击选择商品进入
                IntentHelper.startActivity(context, ChatSelectGoodsActivity.class);
                break;
            case R.id.tv_myorder: {
                inputHelper.collapse();
                PageTracker.getInstance().track(context, "1019003");// 点击我的订单进入
                Intent intent = new Intent(context, ChatSelectOrderActivity.class);
                // The extra gives the selection screen the endpoint path of the order list to
                // show: own orders here, subordinate orders in the next case.
                intent.putExtra("value", "/platform/v3/order/own/list");
                context.startActivityForResult(intent, 201);
                break;
            }

            case R.id.tv_lowerorder: {
                PageTracker.getInstance().track(context, "1019004");// 点击下属订单进入
                inputHelper.collapse();
                Intent intent = new Intent(context, ChatSelectOrderActivity.class);
                intent.putExtra("value", "/platform/v3/order/lower/list");
                context.startActivityForResult(intent, 201);
                break;
            }
            case R.id.tv_photograf: {
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra("immediately", true);
                startActivityForResult(intent, 201);
                break;
            }
        }
    }

    /**
     * 发送文本消息
     * 
     * @param msg
     */
    private void sendTextMessage(String msg) {
        // Text that fails AppUtils.hasText sends nothing and leaves the field as it is.
        if (AppUtils.hasText(msg)) {

            ChatBean chatBean = new ChatBean();
            chatBean.setCreateTime(System.currentTimeMillis());
            chatBean.setMsgContent(msg);
            chatBean.setMsgType("TEXT");
            chatBean.setOwnMsg(true);

            // The event is posted before the bean is added to the local list. Its chatBean is the
            // same object that is then shown.
            de.greenrobot.event.EventBus.getDefault().post(new CurrentEvent(msg, friend.getCellphone(), friend.getAgentNickName(), true,
                    friend.getPhoto(), chatBean));

            messages.add(chatBean);
            chatAdapter.notifyDataSetChanged();

            // Clearing the field fires the TextWatcher, which hides send and shows the more button
            // again.
            inputEdit.setText(null);// 清空输入框

            chatList.smoothScrollToPosition(chatList.getCount() - 1);

            // The sender is the logged-in user's cellphone, and the recipients are the shared
            // receivers array.
            SendChatRequest request = new SendChatRequest();
            request.setSendId(MbbAplication.getInstance().getCurrentUser().getCellphone());
            request.setExtContent("");
            request.setMsgContent(msg);
            request.setMsgType("TEXT");
            request.setReceivers(receivers);
            sendRequest(request);
        }
    }

    /**
     * The reply is not checked. The bean already on screen stays as it is whether or not the send
     * succeeds.
     */
    private void sendRequest(SendChatRequest request) {
        PlatformApi.sendChat(request, new JsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int status, BaseResponse response) {

            }
        });
    }

    // 初始化表情viewPager
    private void initEmotionGrid() {
        // Example: a 1080 px screen with 20dp equal to 60 px gives gridWidth (1080 - 7*60)/6 = 110
        // and gridHeight 110*5 + 60*6 = 910.
        int screenWidth = DensityUtils.screenWidth;
        int columnPadding = DensityUtils.dp2px(this, 20);
        int column = 6;

        // Six columns need seven paddings: one on each side and five between cells.
        int gridWidth = (screenWidth - 7 * columnPadding) / column;
        // The height fits five cell rows plus six gaps.
        int gridHeight = gridWidth * 5 + columnPadding * (5 + 1);

        List<GridView> emotionTables = new ArrayList<>();
        List<String> emotions = new ArrayList<>();
        // Splits the emoji keys into pages of 28. For example, 60 keys give pages of 28, 28 and 4.
        for (String emotion : EmojiMap.emotions.keySet()) {
            emotions.add(emotion);
            // 每页28个表情
            if (emotions.size() == 28) {
                GridView table = createEmotionGridView(emotions, screenWidth, columnPadding, gridWidth, gridHeight);
                emotionTables.add(table);
                emotions = new ArrayList<>();
            }
        }
        // The leftover keys form a final, shorter page. When the count is an exact multiple of 28,
        // no empty page is added.
        if (emotions.size() > 0) {
            GridView table = createEmotionGridView(emotions, screenWidth, columnPadding, gridWidth, gridHeight);
            emotionTables.add(table);
        }
        emotionAdapter = new EmotionPagerAdapter(emotionTables);
        emotionPager.setAdapter(emotionAdapter);
        // The pager takes the computed grid height, so every page has the same size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, gridHeight);
        emotionPager.setLayoutParams(params);
    }

    private GridView createEmotionGridView(List<String> emotions, int screenWidth, int padding, int gridWidth, int gridHeight) {
        GridView gridView = new GridView(this);// 表情全部显示
        gridView.setSelector(android.R.color.transparent);
        // Six columns, matching the column count used in the width calculation of initEmotionGrid.
        gridView.setNumColumns(6);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setHorizontalSpacing(padding);
        gridView.setVerticalSpacing(DensityUtils.dp2px(context, 8));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, gridHeight);
        gridView.setLayoutParams(params);

        // gridWidth lets the adapter give each cell the width computed for six columns.
        EmotionGridAdapter adapter = new EmotionGridAdapter(this, emotions, gridWidth);
        gridView.setAdapter(adapter);
        // Every page reports to this activity. onItemClick finds the page's adapter through the
        // parent.
        gridView.setOnItemClickListener(this);
        return gridView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from emotion grids are handled. Clicks from any other adapter are ignored.
        Adapter adapter = parent.getAdapter();
        if (adapter instanceof EmotionGridAdapter) {
            EmotionGridAdapter emotionGridAdapter = (EmotionGridAdapter) adapter;

            // The last cell of each grid acts as a delete key.
            if (position == emotionGridAdapter.getCount() - 1) {
                // 删除图标
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                inputEdit.dispatchKeyEvent(event);
            } else {
                // Inserts the emoji key at the cursor. The whole text is parsed again so that all
                // keys are shown as images.
                int pos = inputEdit.getSelectionStart();
                String emotion = emotionGridAdapter.getEmotion(position);
                StringBuilder sb = new StringBuilder(inputEdit.getText().toString());
                sb.insert(pos, emotion);
                inputEdit.setText(EmojiMap.parse(this, inputEdit, sb.toString()));
                // 当前位置加上表情的长度
                inputEdit.setSelection(pos + emotion.length());
            }
        }
    }

    /**
     * Sums the natural height of every row, measured unconstrained. It returns true when the rows
     * fill or exceed the space between the title bar and the bottom input bar.
     */
    private boolean isListOverflow(final ListView listview) {
        ListAdapter adapter = listview.getAdapter();
        if (null == adapter) {
            return false;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listview);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        // Both bounds are read from the current layout, so the result is only meaningful after the
        // views have been laid out.
        return (totalHeight >= (bottomLayout.getTop() - titleLayout.getBottom()));
    }

    /**
     * 加载聊天记录
     */
    private void loadChatLog() {
        // With no friend there is nothing to load. The spinner is closed so a pull-down does not
        // hang.
        if (friend == null) {
            refreshLayout.refreshComplete();
            return;
        }
        PlatformApi.getChatLog(pageOffset, friend.getCellphone(), new JsonResponseHandler() {
            @Override
            public void onSuccess(int status, BaseResponse response) {
                handleChatLog(status, (SuperRequest<ChatLogData>) response);
            }

            public void handleChatLog(int status, SuperRequest<ChatLogData> response) {
                // The spinner is closed on every reply, even one with an error status. A failed
                // page leaves messages as it was.
                refreshLayout.refreshComplete();
                if (response != null && response.isOk()) {
                    // The first page replaces the list and sets totalCount from the server total.
                    if (pageOffset == 0) {
                        totalCount = response.getData().getTotal();
                        messages.clear();
                    }
                    // Each reply is prepended, so older pages end up above what is already shown.
                    messages.addAll(0, response.getData().getItems());
                    chatAdapter.notifyDataSetChanged();
                    if (pageOffset != 0) {
                        if (AppUtils.isNotEmpty(response.getData().getItems())) {
                            // After an older page is prepended, the list jumps to the last new
                            // row. Example: 15 new rows select index 14, just above the message
                            // that was at the top before.
                            chatList.setSelection(response.getData().getItems().size() - 1);
                        }
                    } else {
                        // A first page that overflows the visible area is stacked from the bottom,
                        // so the newest message shows above the input bar.
                        if (isListOverflow(chatList)) {
                            chatList.setStackFromBottom(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uploads a local voice or image file and, if the upload succeeds, sends a chat message of
     * msgType. A null file is skipped.
     */
    private void uploadAndSend(File file, final String msgType) {
        if (file != null) {
            PlatformApi.uploadFile(file, new JsonResponseHandler() {
                @Override
                public void onSuccess(int status, BaseResponse response) {
                    handleUploadResult(status, (UploadImageResponse) response);
                }

                public void handleUploadResult(int status, UploadImageResponse response) {
                    if (response != null && response.isOks()) {

                        String[] data = response.getData();

                        SendChatRequest request = new SendChatRequest();
                        request.setSendId(MbbAplication.getInstance().getCurrentUser().getCellphone());
                        request.setExtContent("");
                        // The first entry of the upload reply becomes the message content sent to
                        // the receiver.
                        request.setMsgContent(data[0]);
                        request.setMsgType(msgType);
                        request.setReceivers(receivers);

                        sendRequest(request);

                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playback still running when the screen closes.
        MediaManager.stop();
        // Clears the current-chat cellphone that initIntent set.
        MbbAplication.getInstance().setCurrentChatCellphone((String) null);
    }

    // 获取到要显示的消息,监听CurrentEvent
    public void onEvent(CurrentEvent currentEvent) {
        // Only events whose isMy() is false are added. This activity adds its own messages to the
        // list directly before posting them.
        if (!currentEvent.isMy()) {
            messages.add(currentEvent.getChatBean());
            chatAdapter.notifyDataSetChanged();
            // Selecting the last row is deferred until the list has processed the adapter change,
            // so the count includes the new row.
            chatList.post(new Runnable() {
                @Override
                public void run() {
                    chatList.setSelection(chatList.getCount() - 1);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen hides the panel and stops any recording in progress.
        ViewVisibilityUtils.gone(recordPanel);
        audioRecorder.stop();

        // 消息都设置为已读
        try {
            // Any exception from the chat SDK call is caught and reported instead of ending
            // onPause.
            EMChatManager.getInstance().getConversation(friend.getCellphone()).markAllMessagesAsRead();
        } catch (Exception e) {
            LogUtils.getInstance().report();
        }
    }

    @Override
    public void onVolume(double volume) {
        // Updates are applied only while the record panel is visible. After release or cancel they
        // are ignored.
        if (recordPanel.getVisibility() == View.VISIBLE) {
            setVolumeLevel((int) volume);
            setRecordTime(System.currentTimeMillis() - recordStartTime);
        }
    }

    /**
     * 根据音量设置音量条的等级：3000 + 6000 * value / 100
     * 
     * @param value 音量
     */
    public void setVolumeLevel(int value) {
        // Maps volume 0–100 onto drawable levels 3000–9000. Example: 50 gives 3000 + 6000*50/100 =
        // 6000.
        int level = 3000 + 6000 * value / 100;
        voiceAnimView.getDrawable().setLevel(level);
    }

    /**
     * 设置录音时长
     * 
     * @param milliseconds 毫秒数
     */
    public void setRecordTime(long milliseconds) {
        voiceTimeView.setText(DurationFormatter.format(milliseconds));
    }

    @Override
    public void onRecordFile(File recordFile) {
        // Drops a recording whose gesture was cancelled or failed to start.
        if (!cancelled) {
            ChatBean chatBean = new ChatBean();
            chatBean.setCreateTime(System.currentTimeMillis());
            // The local file path behind a fixed prefix is what is shown until the upload
            // finishes.
            chatBean.setMsgContent("media@chat.example" + recordFile.getAbsolutePath());
            chatBean.setOwnMsg(true);
            chatBean.setMsgType("VOICE");
            messages.add(chatBean);
            chatAdapter.notifyDataSetChanged();

            de.greenrobot.event.EventBus.getDefault().post(new CurrentEvent("语音", friend.getCellphone(), friend.getAgentNickName(), true,
                    friend.getPhoto(), chatBean));

            chatList.post(new Runnable() {
                @Override
                public void run() {
                    chatList.setSelection(chatList.getBottom());
                }
            });

            // 上传
            uploadAndSend(recordFile, "VOICE");
        }
    }

    @Override
    public void onRecorderStopped() {
        // Hides the panel when the recorder stops itself, and not only when the button is
        // released.
        ViewVisibilityUtils.gone(recordPanel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with resultCode 1004 are read as a picked image. Any other result resets
        // the input helper's panels.
        if (resultCode == 1004) {
            if (data != null && requestCode == 201) {
                ArrayList<com.obratra.baselib.view.imagepicker.bean.ImageItem> images = (ArrayList<com.obratra.baselib.view.imagepicker.bean.ImageItem>) data
                        .getSerializableExtra("extra_result_items");
                if (AppUtils.isNotEmpty(images)) {
                    // Only the first picked image is used.
                    Uri uri = Uri.fromFile(new File(images.get(0).path));

                    ChatBean chatBean = new ChatBean();
                    chatBean.setCreateTime(System.currentTimeMillis());
                    chatBean.setMsgContent("media@chat.example" + uri);
                    chatBean.setOwnMsg(true);
                    chatBean.setMsgType("IMG");
                    messages.add(chatBean);
                    chatAdapter.notifyDataSetChanged();

                    de.greenrobot.event.EventBus.getDefault().post(new CurrentEvent("[图片]", friend.getCellphone(), friend.getAgentNickName(), true,
                            friend.getPhoto(), chatBean));

                    chatList.post(new Runnable() {
                        @Override
                        public void run() {
                            chatList.setSelection(chatList.getBottom());
                        }
                    });

                    // 压缩
                    ImageCompressor.compress(context, uri, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            uploadAndSend((File) msg.obj, "IMG");
                        };
                    });

                }
            }
        } else {
            inputHelper.reset();
        }

    }

    public void onEvent(SendOrderMessage sendOrderMessage) {

        OrderDetail orderDetail = sendOrderMessage.getOrderDetail();

        // The server share call is started before the local rich-text bean is built.
        sendOrderNotice(orderDetail.getOrderId());

        ChatBean chatBean = new ChatBean();
        chatBean.setCreateTime(System.currentTimeMillis());
        // The message card uses the order id and the first item's product name and image, and
        // links to the native order detail page.
        MsgContent msgContent = new MsgContent(orderDetail.getOrderId() + "", orderDetail.getItems().get(0).getProductName(),
                orderDetail.getItems().get(0).getProductImage(), new Link("ORDER_DETAIL", orderDetail.getOrderId() + "", "NATIVE"));
        chatBean.setMsgContent(AppUtils.toJson(msgContent));
        chatBean.setOwnMsg(true);
        chatBean.setMsgType("RICH_TEXT");
        messages.add(chatBean);
        chatAdapter.notifyDataSetChanged();

        de.greenrobot.event.EventBus.getDefault().post(new CurrentEvent("[链接]" + orderDetail.getOrderId(), friend.getCellphone(),
                friend.getAgentNickName(), true, friend.getPhoto(), chatBean));

        chatList.post(new Runnable() {
            @Override
            public void run() {
                chatList.setSelection(chatList.getBottom());
            }
        });
    }

    public void onEvent(SendProductMessage sendProductMessage) {

        Product product = sendProductMessage.getProduct();

        sendProductNotice(product.getProductId());

        ChatBean chatBean = new ChatBean();


        // The card shows the product name, the first spec's sale price and the image, and links to
        // the product's web detail page.
        MsgContent msgContent = new MsgContent(product.getProductName(),//
                "售价" + product.getProductSpecs().get(0).getSalePrice(),//
                product.getProductImage(),//
                new Link("PRODUCT_DETAIL", product.getProductDetailURL(), "WEB"));

        chatBean.setCreateTime(System.currentTimeMillis());
        chatBean.setMsgContent(AppUtils.toJson(msgContent));
        chatBean.setOwnMsg(true);
        chatBean.setMsgType("RICH_TEXT");
        messages.add(chatBean);
        chatAdapter.notifyDataSetChanged();

        de.greenrobot.event.EventBus.getDefault().post(new CurrentEvent("[链接]" + product.getProductName(), friend.getCellphone(),
                friend.getAgentNickName(), true, friend.getPhoto(), chatBean));

        chatList.post(new Runnable() {
            @Override
            public void run() {
                chatList.setSelection(chatList.getBottom());
            }
        });
    }

    private void sendOrderNotice(Long orderId) {
        // The share goes to the single receiver. The reply is not checked.
        PlatformApi.shareOrder(receivers[0], orderId, new JsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int status, BaseResponse response) {

            }
        });
    }

    private void sendProductNotice(Long productId) {
        PlatformApi.shareProduct(receivers[0], productId, new JsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int status, BaseResponse response) {

            }
        });
    }
}
