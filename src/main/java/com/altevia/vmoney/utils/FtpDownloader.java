/*
 * Downloads one file from an FTP server into a local directory, resuming a partial local copy, and
 * reports through a ProgressListener. downloadFile calls connectAndLogin, lists the remote path,
 * appends from the local file's size using a restart offset, then completes the transfer and calls
 * disconnectFtp. All three methods share the one FTPClient field, so an instance handles one
 * download at a time. Status reports carry progress 0 and a null file; transfer reports carry step
 * counts that are multiples of 20; the finished File is passed only on success.
 */
package com.altevia.vmoney.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/** Ftp 下载器 */
public class FtpDownloader {

	private String host = "";
	private int port = 21;
	private String username = "";
	private String password = "<FTP_PASSWORD>";
	private FTPClient client = null;

	public FtpDownloader() {
		client = new FTPClient();
	}

	/** 连接并执行下载任务 */
	public void downloadFile(String remoteFileName, String localPath, String fileName,
							 FtpDownloader.ProgressListener listener) throws Exception{
		try {
			this.connectAndLogin();
			// The listener gets progress 0 and no file both after a successful login and when
			// login fails with IOException, in which case the method returns without throwing.
			listener.onProgress("", 0L, null);
		} catch (IOException exWd) {
			exWd.printStackTrace();
			listener.onProgress("", 0L, null);
			return;
		}
		FTPFile[] kDownFiles = client.listFiles(remoteFileName);
		boolean isNoExistFile = kDownFiles.length == 0;
		if (isNoExistFile) {
			listener.onProgress("", 0L, null);
			return;
		}
		File libFilePath = new File(localPath);
		if(!libFilePath.exists()){
			libFilePath.mkdirs();
		}
		String libPathFileName = localPath + fileName;
		long remoteSize = kDownFiles[0].getSize();
		File localFile = new File(libPathFileName);
		// 本地已下载的大小，用于断点续传
		long localSize = 0;
		// A local file smaller than the remote one is kept and appended to; one equal or larger is
		// deleted and the transfer restarts from 0. For example, with a 5000-byte remote file, a
		// 3000-byte local copy resumes at 3000, and a 5000-byte copy restarts at 0.
		if (localFile.exists()) {
			localSize = localFile.length();
			if (localSize >= remoteSize) {
				File file = new File(libPathFileName);
				file.delete();
				localSize = 0;
			}
		}
		// 进度步长 (1%)
		long mTotalStep = remoteSize / 100;
		// Remote files under 100 bytes floor the step to 0, which would divide by zero in the
		// loop, so the step is forced to 1.
		if (mTotalStep == 0) {
			mTotalStep = 1;
		}
		// Append mode must match the restart offset: the server resumes sending at localSize, and
		// the bytes land after the existing ones.
		OutputStream kOutputStream = new FileOutputStream(localFile, true);
		client.setRestartOffset(localSize);
		InputStream kInputStream = client.retrieveFileStream(remoteFileName);
		byte[] kBytes = new byte[1024];
		long kStep = 0;
		long kTargetStep = 0;
		long temp = 0;
		int c;
		while ((c = kInputStream.read(kBytes)) != -1) {
			kOutputStream.write(kBytes, 0, c);
			kStep += c;
			// temp counts whole steps received so far. With a 10,000-byte remote file the step is
			// 100 bytes, so after 2,000 bytes temp is 20 and a report is sent; one 1024-byte read
			// can pass a multiple of 20 without landing on it, and that report is then skipped.
			temp = kStep / mTotalStep;
			if (temp != kTargetStep) {
				kTargetStep = temp;
				// 每20%通知一次进度
				if (kTargetStep % 20 == 0) {
					listener.onProgress("", kTargetStep, null);
				}
			}
		}
		// Both streams are closed before completePendingCommand, which waits for the transfer to
		// finish.
		kOutputStream.flush();
		kOutputStream.close();
		kInputStream.close();
		// 主动调用一次getReply()把接下来的226消息读走，否则接下来会出错
		boolean isSuccess = client.completePendingCommand();
		if (isSuccess) {
			listener.onProgress("", 0, new File(libPathFileName));
		} else {
			listener.onProgress("", 0, null);
		}
		disconnectFtp();
		// This final call runs after disconnecting, so even a successful download ends with a
		// report that has no file.
		listener.onProgress("", 0, null);
	}

	/** 打开FTP服务 */
	public void connectAndLogin() throws IOException {
		boolean isSuccess = false;
		client.setControlEncoding("UTF-8");

		try {
			client.connect(host, port);
			// After connect and again after login, a negative reply code disconnects and throws
			// IOException carrying that code, which downloadFile catches.
			int kReplyCode = client.getReplyCode();
			isSuccess = FTPReply.isPositiveCompletion(kReplyCode);
			if (!isSuccess) {
				client.disconnect();
				throw new IOException("connect fail: " + kReplyCode);
			}

			// 连接成功后输入密码
			isSuccess = client.login(username, password);
			int kReplyCode1 = client.getReplyCode() ;
			isSuccess = FTPReply.isPositiveCompletion(kReplyCode1);
			if (!isSuccess) {
				client.disconnect();
				throw new IOException("connect fail: " + kReplyCode1);
			}

			// 设置ftp相关参数
			FTPClientConfig conf = new FTPClientConfig(
					client.getSystemType().split(" ")[0]);
			// The config above takes the first word of the server's system-type reply (for example
			// "UNIX Type: L8" gives "UNIX") to choose how listings are parsed. Passive mode then
			// has the client open data connections, and binary type keeps transferred bytes
			// unchanged.
			conf.setServerLanguageCode("");
			client.configure(conf);
			client.enterLocalPassiveMode();
			client.setFileType(FTP.BINARY_FILE_TYPE);

		} catch (IOException ex) {
			throw ex;
		}
	}

	/** 关闭FTP服务 */
	public void disconnectFtp() throws IOException {
		if (client != null) {
			// Logout comes before disconnect so the server ends the session before the socket
			// closes.
			client.logout();
			client.disconnect();
		}
	}

	public interface ProgressListener {
		void onProgress(String step, long progress, File file);
	}

}
