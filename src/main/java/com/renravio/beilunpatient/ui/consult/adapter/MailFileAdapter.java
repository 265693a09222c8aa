/*
 * Lists mail attachments, and each row shows the file name with its size in KB. A row also shows
 * either a download button or, in delete mode, delete and look buttons. Tapping download, or look
 * when the bean has no file URL, starts a thread that fetches the file into blareadownload under
 * its uuid plus extension unless it is already there, then opens it through an Intent from
 * FileUtils.openFile. Progress goes back to the row's ViewHolder handler as messages 0, 1 and 2,
 * which toast and relabel the button. Deleting removes the bean from the shared list and
 * refreshes.
 */
package com.renravio.beilunpatient.ui.consult.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.consult.bean.MailFileDataBean;
import com.renravio.beilunpatient.utils.FileUtils;
import com.renravio.beilunpatient.widget.HttpDownloader;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.kymjs.kjframe.ui.ViewInject;

public class MailFileAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied, so when the delete button removes from this list the caller's
	 * list shrinks too.
	 */
	private ArrayList<MailFileDataBean> beanList;
	private Context mContext;
	boolean isDelete;// 是否能删除标志
	private static final String FILE_PATH_KEY = "filePath";
	private static final String FILE_STATE_KEY = "fileState";

	private enum FileStateEnum {
		UNKNOWN, DOWNLOAD, LOOK;

		/**
		 * Maps an ordinal back to a constant; anything outside 0..2 falls back to UNKNOWN, so
		 * valueOf(3) and valueOf(-1) both give UNKNOWN.
		 */
		public static FileStateEnum valueOf(int value) {
			return value < 0 || value >= FileStateEnum.values().length ? FileStateEnum
					.getDefault() : FileStateEnum.values()[value];
		}

		public static FileStateEnum getDefault() {
			return UNKNOWN;
		}
	}

	public MailFileAdapter(Context mContext, ArrayList<MailFileDataBean> beanList,boolean isDelete) {
		this.mContext = mContext;
		this.beanList = beanList;
		this.isDelete = isDelete;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows.
		return beanList == null ? 0 : beanList.size();
	}

	@Override
	public Object getItem(int position) {
		return beanList == null ? null : beanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Rows are recycled: a row is inflated and its views cached in a ViewHolder tag only once,
		// and later calls reuse that holder and its handler.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_attachment, parent, false);
			holder = new ViewHolder();
			holder.filenameAndSizeT = (TextView) convertView
					.findViewById(R.id.tv_filename_and_fileSize);
			holder.downloadB = (Button) convertView
					.findViewById(R.id.btn_download);
			holder.btnLook = (TextView) convertView.findViewById(R.id.btn_look);
			holder.btnDelete = (ImageView) convertView.findViewById(R.id.btn_status);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progressBar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// isDelete is fixed at construction, so every row shows the same set of buttons.
		if (isDelete) {
			holder.downloadB.setVisibility(View.GONE);
			holder.btnDelete.setVisibility(View.VISIBLE);
			holder.btnLook.setVisibility(View.VISIBLE);
		} else {
			holder.downloadB.setVisibility(View.VISIBLE);
			holder.btnDelete.setVisibility(View.GONE);
			holder.btnLook.setVisibility(View.GONE);
		}

		final MailFileDataBean bean = beanList.get(position);
		// The label is the name plus the size in KB with two decimals, so fileSize "2048" gives
		// "report.pdf(2.00KB)". "#.00" forces no leading digit, so 512 bytes shows as "(.50KB)".
		// Double.valueOf throws on a non-numeric size.
		SpannableStringBuilder styleStringBuilder = new SpannableStringBuilder(
				bean.getFileName()
						+ "("
						+ new DecimalFormat("#.00").format(Double.valueOf(bean
								.getFileSize()) / 1024) + "KB)");// 文件名
		// The color span covers only the file name characters, index 0 up to the name's length,
		// and leaves the size suffix in the view's own color.
		styleStringBuilder.setSpan(new ForegroundColorSpan(mContext
				.getResources().getColor(R.color.txt_main_black)), 0, bean
				.getFileName().length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.filenameAndSizeT.setText(styleStringBuilder);
		final FileUtils fileUtils = new FileUtils(mContext);
		// The local file name is the uuid, a dot and the text after the last dot, so "scan.v2.pdf"
		// gives extension "pdf". A name without a dot makes the whole name the extension.
		final String[] filenames = bean.getFileName().split("\\.");

		// The button label reflects whether the file already exists locally when the row is bound.
		if (FileUtils.isFileExist("blareadownload/" + bean.getFileUuid() +"."+ filenames[filenames.length - 1]))
			holder.downloadB.setText("查看");
		else
			holder.downloadB.setText("下载");
		// The uuid tag marks which file this recycled row currently shows; the handler compares it
		// with each message's uuid before relabelling.
		holder.downloadB.setTag(bean.getFileUuid());
		final ViewHolder finalHolder = holder;
		holder.downloadB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Download and open run off the UI thread, and UI changes go through the holder's
				// handler, which was created on the thread that ran getView.
				new Thread(new Runnable() {
					public void run() {
						if (!FileUtils.isFileExist("blareadownload/"
								+ bean.getFileUuid() + "."
								+ filenames[filenames.length - 1])) {
							HttpDownloader httpDownLoader = new HttpDownloader(
									mContext);
							// Message 0 is sent before downfile runs, so the toast and the
							// "downloading" label appear before the download returns.
							finalHolder.handler.obtainMessage(0, bean.getFileUuid()).sendToTarget();
							int result = httpDownLoader
									.downfile(
											mContext.getString(R.string.api_base_url) + "downloadFile.file?fileUuid="
													+ bean.getFileUuid(),
											"blareadownload/", bean.getFileUuid()
													+ "." + filenames[filenames.length - 1]);
							// 0 posts completion and then opens the file, 1 opens it without a
							// completion message, and -1 posts failure; any other value does
							// nothing.
							if (result == 0) {
								finalHolder.handler.obtainMessage(1, bean.getFileUuid()).sendToTarget();
								Intent intent = fileUtils.openFile(FileUtils
										.getSDPATH()
										+ "blareadownload/"
										+ bean.getFileUuid()
										+ "."
										+ filenames[filenames.length - 1]);
								try {
									mContext.startActivity(intent);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else if (result == 1) {
								Intent intent = fileUtils.openFile(FileUtils
										.getSDPATH()
										+ "blareadownload/"
										+ bean.getFileUuid()
										+ "."
										+ filenames[filenames.length - 1]);
								try {
									mContext.startActivity(intent);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else if (result == -1) {// 下载失败
								finalHolder.handler.obtainMessage(2, bean.getFileUuid()).sendToTarget();
							}
						} else {
							Intent intent = fileUtils.openFile(FileUtils
									.getSDPATH()
									+ "blareadownload/"
									+ bean.getFileUuid()
									+ "."
									+ filenames[filenames.length - 1]);
							try {
								mContext.startActivity(intent);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}).start();
			}
		});

		holder.btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// position is the one captured when this row was last bound; notifyDataSetChanged
				// rebinds the visible rows, so later taps use fresh positions.
				beanList.remove(position);
				MailFileAdapter.this.notifyDataSetChanged();
			}
		});

		holder.btnLook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without a file URL, the look button goes through the same check, download and
				// open path as the download button; with one, the URL goes straight to openFile.
				if (TextUtils.isEmpty(bean.getFileUrl())) {
					new Thread(new Runnable() {
						public void run() {
							if (!FileUtils.isFileExist("blareadownload/"
									+ bean.getFileUuid() + "."
									+ filenames[filenames.length - 1])) {
								HttpDownloader httpDownLoader = new HttpDownloader(
										mContext);
								finalHolder.handler.obtainMessage(0, bean.getFileUuid()).sendToTarget();
								int result = httpDownLoader
										.downfile(
												mContext.getString(R.string.api_base_url) + "downloadFile.file?fileUuid="
														+ bean.getFileUuid(),
												"blareadownload/", bean.getFileUuid()
														+ "." + filenames[filenames.length - 1]);
								if (result == 0) {
									finalHolder.handler.obtainMessage(1, bean.getFileUuid()).sendToTarget();
									Intent intent = fileUtils.openFile(FileUtils
											.getSDPATH()
											+ "blareadownload/"
											+ bean.getFileUuid()
											+ "."
											+ filenames[filenames.length - 1]);
									try {
										mContext.startActivity(intent);
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else if (result == 1) {
									Intent intent = fileUtils.openFile(FileUtils
											.getSDPATH()
											+ "blareadownload/"
											+ bean.getFileUuid()
											+ "."
											+ filenames[filenames.length - 1]);
									try {
										mContext.startActivity(intent);
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else if (result == -1) {// 下载失败
									finalHolder.handler.obtainMessage(2, bean.getFileUuid()).sendToTarget();
								}
							} else {
								Intent intent = fileUtils.openFile(FileUtils
										.getSDPATH()
										+ "blareadownload/"
										+ bean.getFileUuid()
										+ "."
										+ filenames[filenames.length - 1]);
								try {
									mContext.startActivity(intent);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}).start();
				} else {
					Intent intent = fileUtils.openFile(bean.getFileUrl());
					try {
						mContext.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		public TextView filenameAndSizeT;
		public Button downloadB;
		public TextView btnLook;
		public ImageView btnDelete;
		public ProgressBar progressBar;
		/**
		 * Created when the holder is built inside getView, so it dispatches on that thread's
		 * looper and may touch the row's views.
		 */
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// current is false when the row has been recycled for another file, so toasts
				// still appear but the label of the new file is left alone.
				boolean current = msg.obj != null && msg.obj.equals(downloadB.getTag());
				switch (msg.what) {
				case 0:
					ViewInject.toast("开始下载...");
					if (current)
						downloadB.setText("下载中");
					break;
				case 1:
					ViewInject.toast("下载完成");
					if (current)
						downloadB.setText("查看");
					break;
				case 2:
					ViewInject.toast("下载失败");
					if (current)
						downloadB.setText("下载");
					break;
				}
			}
		};
	}

}
